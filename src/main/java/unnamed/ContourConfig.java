package unnamed;

import java.util.function.Supplier;

/**
 * The face mesh's eye contours that LandmarkUtils' eyeDefinitions take: the
 * landmark indices of MediaPipe's 478-point face mesh (the face
 * landmarker stand-in in stubs/ places the same points). C and D are the right eye's upper and lower
 * lid (corners 33 and 133), E and F the left eye's (263 and 362), I and J the rims of the right and
 * left iris (centres 468 and 473).
 */
public final class ContourConfig {
    public static final Supplier<int[]> POINT_C = () -> new int[]{246, 161, 160, 159, 158, 157, 173};
    public static final Supplier<int[]> POINT_D = () -> new int[]{7, 163, 144, 145, 153, 154, 155};
    public static final Supplier<int[]> POINT_E = () -> new int[]{466, 388, 387, 386, 385, 384, 398};
    public static final Supplier<int[]> POINT_F = () -> new int[]{249, 390, 373, 374, 380, 381, 382};
    public static final Supplier<int[]> POINT_I = () -> new int[]{469, 470, 471, 472};
    public static final Supplier<int[]> POINT_J = () -> new int[]{474, 475, 476, 477};

    private ContourConfig() {
    }
}
