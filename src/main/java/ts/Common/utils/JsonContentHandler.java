package ts.Common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * The JSON counterpart of SAX's ContentHandler for RemoteContentView: parse reads the whole stream,
 * parses it with org.json and hands the value (a JSONObject, JSONArray, String, Number, Boolean or
 * JSONObject.NULL) to onJsonParsed. Text that does not parse throws JSONException.
 */
public abstract class JsonContentHandler {

    public void parse(InputStream stream) throws IOException, JSONException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = stream.read(buffer)) != -1) {
            text.write(buffer, 0, n);
        }
        onJsonParsed(new JSONTokener(text.toString("UTF-8")).nextValue());
    }

    public abstract void onJsonParsed(Object value) throws JSONException;
}
