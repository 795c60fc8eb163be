package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer's DrmSession, which no registry serves. Only named by DrmSessionProvider. */
public interface DrmSession<T> {
}
