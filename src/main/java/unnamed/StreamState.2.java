/*
 * Two stream states: idle and streaming.
 */
package unnamed;

public enum StreamState
{
	IDLE,
	STREAMING
}
