package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer's DrmInitData, which no registry serves. Only named by DrmSessionProvider. */
public final class DrmInitData {
}
