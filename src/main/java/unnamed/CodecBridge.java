/*
 * Declares a codec interface covering configuration, buffer index lookup, frame encode and decode
 * on ByteBuffers, seeking, track selection, flush and release.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface CodecBridge {
	void configure(int p0, int p1, int p2, int p3, int p4);
	int dequeueIndex();
	int getIndex(int p0, int p1);
	Object getOutput();
	Object getInputBuffers();
	Object getOutputBuffers();
	boolean isReady();
	void encodeFrame(int index, ByteBuffer data);
	void setDimensions(int width, int height);
	void setMode(int mode);
	void setOffset(int x, int y);
	void setSurface(int surface);
	void seek(int track, long seconds, long min);
	void flush();
	void selectTrack(int track);
	void release();
	int readPacket(int a, int b, int c);
	void decodeFrame(int index, ByteBuffer data);
}
