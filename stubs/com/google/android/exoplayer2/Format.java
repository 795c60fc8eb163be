package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's Format (com.google.android.exoplayer2), which no registry serves. Only named by the renderer interfaces. */
public final class Format {
}
