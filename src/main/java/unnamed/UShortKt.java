package unnamed;

public final class UShortKt {
    @OptInMarker(markerClass = {UnsignedMarker.class})
    @mnnmMmmMmMnmMmMmMn
    @nnNmnNmnNnmnNnnm(version = "1.5")
    public static final char toChar(short s) {
        return (char) (s & 0xffff);
    }
}
