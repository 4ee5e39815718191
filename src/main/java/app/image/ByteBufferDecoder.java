/*
 * Decodes an image from an in-memory ByteBuffer (type 0) or from a ParcelFileDescriptor (any other
 * type). The source is wrapped in an ImageSource built with the downsampler's parsers and array
 * pool. The downsampler then decodes it with the requested size and the default callbacks. A
 * ByteBuffer is first wrapped in an s3_2 stream before it reaches ImageSource.
 */
package app.image;

import android.os.ParcelFileDescriptor;

import com.adcolony.sdk.s3_2;

import java.io.IOException;
import java.nio.ByteBuffer;

import load.LoadOptions;
import load.ModelLoader;

import resource.Resource;

import source.ImageSource;

public final class ByteBufferDecoder implements ModelLoader {

    public final int type; // 0 for ByteBuffer, otherwise FileDescriptor
    public final Downsampler downsampler;

    public ByteBufferDecoder(Downsampler downsampler, int type) {
        this.type = type;
        this.downsampler = downsampler;
    }

    @Override
    public boolean canHandle(Object source, LoadOptions options) {
        switch (type) {
            case 0:
                // Always return true for ByteBuffer (no specific validation)
                ByteBuffer byteBuffer = (ByteBuffer) source;
                // The cast above still throws ClassCastException for a source of another type; a
                // null source passes it.
                return true;

            default:
                // Always return true for FileDescriptor (no specific validation)
                ParcelFileDescriptor fd = (ParcelFileDescriptor) source;
                return true;
        }
    }

    @Override
    public Resource decode(Object source, int width, int height, LoadOptions options) throws IOException {
        switch (type) {
            case 0:
                // ByteBuffer functionality
                ByteBuffer byteBuffer = (ByteBuffer) source;
                s3_2 inputStream = new s3_2(byteBuffer);

                // Width and height pass through unchanged, so any scaling is left to the
                // downsampler and options.
                return downsampler.decode(new ImageSource(inputStream, downsampler.parsers, downsampler.arrayPool),
                        width, height, options, Downsampler.DEFAULT_CALLBACKS);

            default:
                // FileDescriptor functionality
                ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) source;

                Downsampler downsampler2 = downsampler;
                return downsampler2.decode(new ImageSource(fileDescriptor, downsampler2.parsers, downsampler2.arrayPool),
                        width, height, options, Downsampler.DEFAULT_CALLBACKS);
        }
    }
}
