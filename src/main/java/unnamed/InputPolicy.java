/*
 * Lists three user-input policies: Default, UserInput and PreventUserInput.
 */
package unnamed;

/**
 * 用户输入策略
 *
 */
public enum InputPolicy {

    Default,

    UserInput,

    PreventUserInput,

}
