package unnamed;

/** FaceUnity SDK stand-in (see FaceUnityManager): the kinds of input texture. */
public enum FaceUnityAdmFlags {
    FU_ADM_FLAG_COMMON_TEXTURE,
    FU_ADM_FLAG_EXTERNAL_OES_TEXTURE
}
