package unnamed;

import retrofit2.Converter;

/**
 * RetrofitFactory's first converter factory: it converts no type
 * itself, so every body falls to the Gson converter added after it.
 */
public final class ResponseConverterFactory extends Converter.Factory {
}
