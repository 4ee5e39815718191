package network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A multipart request body built by StreamHelper(24) (setMultipartType, addFormPart,
 * buildMultipartBody) and posted by AppUtils.postRequest / fetchResponse.
 */
public final class RequestParams extends RequestBody {

    /** multipart/form-data, the type every request body of the app uses. */
    public static final MediaType FORM = MultipartBody.FORM;

    public final MultipartBody body;

    public RequestParams(MultipartBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
