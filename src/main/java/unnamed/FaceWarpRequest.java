/*
 * Value describing one face-warp job: source width and height, a faces list and a config. topology
 * is always Topology.DEFAULT and mode is always MediaSource3.IMAGE, since the constructor takes
 * neither. equals, hashCode and toString cover all six fields. toString and hashCode also fold in
 * a constant false for a face-smooth debug flag that has no field.
 */
package unnamed;

import java.util.ArrayList;

public final class FaceWarpRequest {

    public final int sourceWidth;

    public final int sourceHeight;

    public final ArrayList faces;

    public final Topology topology;

    public final MediaSource3 mode;

    public final ByteBuffer2 config;

    public FaceWarpRequest(int sourceWidth, int sourceHeight, ArrayList faces, ByteBuffer2 config) {
        Topology topology = Topology.DEFAULT;
        topology.getClass();
        // getClass() throws NullPointerException on null, so config is required. The faces list is
        // not checked here.
        config.getClass();
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.faces = faces;
        this.topology = topology;
        this.mode = MediaSource3.IMAGE;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FaceWarpRequest)) {
                return false;
            }
            FaceWarpRequest faceWarpRequest = (FaceWarpRequest) other;
            // mode is compared by reference; faces, topology and config are compared through their
            // own equals.
            if (this.sourceWidth != faceWarpRequest.sourceWidth || this.sourceHeight != faceWarpRequest.sourceHeight || !this.faces.equals(faceWarpRequest.faces) || !this.topology.equals(faceWarpRequest.topology) || this.mode != faceWarpRequest.mode || !this.config.equals(faceWarpRequest.config)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over width, height, faces, topology, mode and config, then
        // adds Boolean.hashCode(false), the constant 1237, so equal requests hash alike.
        return Boolean.hashCode(false) + ((this.config.hashCode() + ((this.mode.hashCode() + ((this.topology.hashCode() + ((this.faces.hashCode() + IntHasher.hashInt(this.sourceHeight, Integer.hashCode(this.sourceWidth) * 31, 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassHelpers.startToString(this.sourceWidth, "FaceWarpRequest(sourceWidth=", this.sourceHeight, ", sourceHeight=", ", faces=");
        sb.append(this.faces);
        sb.append(", topology=");
        sb.append(this.topology);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", includeFaceSmoothDebug=false)");
        return sb.toString();
    }
}
