/*
 * Contract for a character-level reader of structured text tokens. It keeps a position, a nesting
 * depth, a locale, a time zone and a set of options. It offers methods to enter and leave arrays
 * and objects, read names, strings, numbers, enums and bytes, and skip values. Many of the read
 * methods take a stop character parameter.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Locale;
import java.util.TimeZone;

public interface TokenReader {
    char END_OF_FILE = (char)26;
    /**
     * Token codes: the negative values are named for end of input and an error, 0 for no token,
     * and the positive values for token kinds.
     */
    int TOKEN_EOF = -1;
    int TOKEN_ERROR = -2;
    int TOKEN_NONE = 0;
    int TOKEN_STRING = 1;
    int TOKEN_LITERAL = 2;
    int TOKEN_BEGIN = 3;
    int TOKEN_NUMBER = 4;
    int TOKEN_NAME = 5;

    void pushState(int mode);

    void setDepth(int depth);

    String readToken();

    boolean isEnabled(int flag);

    char nextChar();

    int getPosition();

    void beginArray();

    void endArray();

    void beginObject();

    void endObject();

    boolean hasNext();

    char next();

    void skipValue();

    int peek();

    void skipName();

    Locale getLocale();

    void setLocale(Locale locale);

    TimeZone getTimeZone();

    void setTimeZone(TimeZone timeZone);

    void setPosition(int position);

    void collectNames(Collection<String> names, char stopChar);

    boolean isLenient();

    void close();

    int getToken();

    void setOption(Option feature, boolean state);

    boolean hasOption(Option feature);

    boolean isWhitespace(char ch);

    String nextName();

    String nextString();

    Number readBooleanNumber(boolean tryParse);

    Number readNumber();

    float readFloat(char stopChar);

    double readDouble(char stopChar);

    BigDecimal nextBigDecimal();

    long nextLong();

    int nextInt();

    Enum<?> readEnum(Class<?> cls, Path2 path, char terminator);

    BigDecimal readBigDecimal(char stopChar);

    int readInt(char stopChar);

    long readLong(char stopChar);

    String nextKeyword();

    byte[] readBytes();

    float readFloatValue();

    String readPathString(Path2 path, char stopChar);

    String formatPath(Path2 path);

    String readValueString(Path2 path);

    String readSymbol(Path2 path);

    String readKeyed(Path2 path, char stopChar);

    String readChars(char stopChar);
}
