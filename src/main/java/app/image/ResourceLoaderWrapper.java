/*
 * Decodes a model into an image resource in one of three ways chosen by type. Type 0 delegates to
 * another decoder and wraps its bitmap resource as a drawable for the given Resources. Type 1
 * loads an android.resource Uri through a UriLoader and converts the drawable with a BitmapPool.
 * Any other type decodes an InputStream with a Downsampler. The delegate and resources fields
 * change meaning with type, so callers must pair them correctly. A null result from the delegate
 * or loader is passed through as null.
 */
package app.image;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.dispatch3.ReadLimitStream;

import drawable.AsyncResult;
import drawable.UriLoader;

import java.io.IOException;
import java.io.InputStream;

import load.LoadOptions;
import load.ModelLoader;

import pool.ArrayPool;
import pool.BitmapPool;

import resource.Resource;

import source.ImageSource;

import util.ExceptionPassingStream;
import util.RecyclableBuffer;

public final class ResourceLoaderWrapper implements ModelLoader {

    public final int type;
    /**
     * Holds a ModelLoader for type 0, a UriLoader for type 1, or a Downsampler for other types.
     */
    public final Object delegate;
    /**
     * Holds Resources for type 0, a BitmapPool for type 1, or an ArrayPool for other types.
     */
    public final Object resources;

    // Wraps the bitmaps of another decoder as drawables for the given resources
    public ResourceLoaderWrapper(Resources res, ModelLoader bitmapGatekeeper) {
        this.type = 0;
        this.resources = res;
        this.delegate = bitmapGatekeeper;
    }

    // Constructor for flexible type selection
    public ResourceLoaderWrapper(int type, Object delegate, Object resources) {
        this.type = type;
        this.delegate = delegate;
        this.resources = resources;
    }

    @Override
    public boolean canHandle(Object model, LoadOptions options) throws IOException {
        switch (type) {
            case 0:
                // Asks the wrapped decoder
                ModelLoader bitmapGatekeeper = (ModelLoader) delegate;
                return bitmapGatekeeper.canHandle(model, options);
            case 1:
                // Only android.resource uris
                Uri uri = (Uri) model;
                // Calling equals on the constant means a Uri with a null scheme gives false
                // instead of throwing.
                return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
            default:
                // Any input stream
                return true;
        }
    }

    @Override
    public Resource decode(Object model, int dstWidth, int dstHeight, LoadOptions options) throws IOException {
        switch (type) {
            case 0:
                // Decodes with the wrapped decoder and wraps the bitmap for the resources
                ModelLoader bitmapGatekeeper = (ModelLoader) delegate;
                Resource bitmapResource = bitmapGatekeeper.decode(model, dstWidth, dstHeight, options);
                // The BitmapResource built here creates a new BitmapDrawable on every get and
                // forwards recycle, size and initialize to the inner resource.
                return bitmapResource == null
                        ? null
                        : new BitmapResource((Resources) resources, bitmapResource);

            case 1:
                // Loads the drawable of the uri and converts it
                Uri uri = (Uri) model;
                UriLoader uriLoader = (UriLoader) delegate;
                Resource result = uriLoader.load(uri);
                return result == null
                        ? null
                        : DrawableConverter.convert((BitmapPool) resources, (Drawable) ((AsyncResult) result).get(), dstWidth, dstHeight);

            default:
                // Decodes an input stream
                InputStream inputStream = (InputStream) model;

                final RecyclableStream stream;
                final boolean shouldReleaseParam;
                // A stream that is already a RecyclableStream belongs to the caller and is not
                // released here. Any other stream is wrapped with the array pool and released
                // after decoding.
                if (inputStream instanceof RecyclableStream) {
                    stream = (RecyclableStream) inputStream;
                    shouldReleaseParam = false;
                } else {
                    stream = new RecyclableStream(inputStream, (ArrayPool) resources);
                    shouldReleaseParam = true;
                }

                // Reuses a pooled buffer when one is free
                RecyclableBuffer bufferedStream;
                // The static pool is shared by all instances, so it is polled under its own lock.
                synchronized (RecyclableBuffer.POOL) {
                    bufferedStream = RecyclableBuffer.POOL.poll();
                }
                if (bufferedStream == null) {
                    bufferedStream = new RecyclableBuffer();
                }
                bufferedStream.stream = stream;
                ExceptionPassingStream exceptionPassingStream = new ExceptionPassingStream(bufferedStream);
                ReadLimitStream readLimitStream = new ReadLimitStream(stream, false, bufferedStream, 7);
                try {
                    Downsampler downsampler = (Downsampler) delegate;
                    return downsampler.decode(new ImageSource(exceptionPassingStream, downsampler.parsers, downsampler.arrayPool),
                            dstWidth, dstHeight, options, readLimitStream);
                } finally {
                    bufferedStream.release();
                    if (shouldReleaseParam) {
                        stream.release();
                    }
                }
        }
    }
}
