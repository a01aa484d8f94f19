/*
 * Three input-policy constants; ordinals follow declaration order, with Default first.
 */
package unnamed;

public enum UserInputPolicy {
    Default,

    UserInput,

    PreventUserInput
}
