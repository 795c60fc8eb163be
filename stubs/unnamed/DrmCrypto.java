package unnamed;

/** Stand-in for ExoPlayer's ExoMediaCrypto (the crypto a DRM session hands out), which no registry serves. */
public interface DrmCrypto {
}
