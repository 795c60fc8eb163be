package unnamed;

import com.google.android.exoplayer2.Format;

public interface FormatSupportProvider {

  /**
   * Levels are not contiguous: 5, 6 and 8 to 15 have no constant.
   */
  int SUPPORT_NONE = 0;
  int SUPPORT_LEVEL_1 = 1;
  int SUPPORT_LEVEL_2 = 2;
  int SUPPORT_LEVEL_3 = 3;
  int SUPPORT_LEVEL_4 = 4;
  int SUPPORT_LEVEL_7 = 7;
  int SUPPORT_LEVEL_16 = 16;


  int BIT_WIDTH_8 = 8;
  int BIT_WIDTH_24 = 24;
  int BIT_WIDTH_32 = 32;
  /**
   * Same value as BIT_WIDTH_32, so the two can't be told apart at runtime.
   */
  int BIT_WIDTH_32_ALT = 32;

  int MODE_NONE = 0;
  /**
   * Equal to MODE_NONE, so a switch cannot have both as separate cases.
   */
  int MODE_ZERO = 0;

  /**
   * Returns the track type.
   */
  int getTrackType();

  /**
   * Returns the extent to which a given format is supported.
   *
   * @param format The format.
   * @throws RendererException If an error occurs.
   */
  int supportsFormat(Format format) throws RendererException;

  /**
   * Returns the track capabilities.
   *
   * @throws RendererException If an error occurs.
   */
  int getTrackCapabilities() throws RendererException;
}
