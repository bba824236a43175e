package gson.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import oc.f_2;

import wb.c0_2;
import wb.x_2;

import jc.b_2;

final class GsonRequestBodyConverter<T> implements f_2<T, c0_2> {
  private static final x_2 MEDIA_TYPE = x_2.e("application/json; charset=UTF-8");
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public c0_2 a(T value) throws IOException {
    b_2 buffer = new b_2();
    // The writer is fixed to UTF-8 so the encoded bytes match the charset named in MEDIA_TYPE.
    Writer writer = new OutputStreamWriter(buffer.s0(), UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing flushes the writer chain into buffer, so this must happen before buffer is read.
    jsonWriter.close();
    return c0_2.c(MEDIA_TYPE, buffer.C0());
  }
}
