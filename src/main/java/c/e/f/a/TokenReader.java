package c.e.f.a;

import java.io.IOException;

/**
 * Stands in for the token reader TextHelper.appendReaderParts reads: the next token and the
 * reader's position, both as text.
 */
public interface TokenReader {

    /**
     * Either call may throw IOException, which callers must handle or pass on.
     */
    String peekToken() throws IOException;

    String locationText() throws IOException;
}
