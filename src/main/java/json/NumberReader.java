package json;

import java.io.IOException;

import jsonstream.JsonReader;

public interface NumberReader {
    Number read(JsonReader in) throws IOException;
}
