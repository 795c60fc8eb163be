package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's RendererConfiguration, which no registry serves. Only named by the renderer interfaces. */
public final class RendererConfiguration {
}
