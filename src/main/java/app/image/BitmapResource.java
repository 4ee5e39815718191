package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import common.Preconditions;

import pool.BitmapPool;

import resource.Initializable;
import resource.Resource;

import util.Util;

/**
 * type is only ever 0 or 1. Type 0 holds a Bitmap and its pool; type 1 holds Resources and an
 * inner bitmap resource, exposed as a BitmapDrawable.
 */
public final class BitmapResource implements Resource, Initializable {

    public final int type;
    public final Object value;
    public final Object backing;

    // Constructor for Bitmap functionality
    public BitmapResource(Bitmap value, BitmapPool bitmapPool) {
        this.type = 0;
        // Null arguments fail here rather than later in recycle or get.
        Preconditions.checkNotNull(value, "Bitmap must not be null");
        this.value = value;
        Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
        this.backing = bitmapPool;
    }

    // Constructor for BitmapDrawable functionality
    public BitmapResource(Resources resources, Resource bitmapResource) {
        this.type = 1;
        Preconditions.checkNotNull(resources, "Argument must not be null");
        this.value = resources;
        Preconditions.checkNotNull(bitmapResource, "Argument must not be null");
        this.backing = bitmapResource;
    }

    @Override
    public void recycle() {
        switch (type) {
            default:
                // Return the bitmap to the pool when the resource is no longer needed.
                ((BitmapPool) backing).put((Bitmap) value);
                break;
            case 1:
                // Recycle the inner resource when the outer resource is no longer needed
                ((Resource) backing).recycle();
                break;
        }
    }

    @Override
    public Class getResourceClass() {
        switch (type) {
            default:
                return Bitmap.class;
            case 1:
                return BitmapDrawable.class;
        }
    }

    @Override
    public Object get() {
        switch (type) {
            default:
                return (Bitmap) value;
            case 1:
                // A new BitmapDrawable is made on every call, all sharing the inner bitmap.
                return new BitmapDrawable((Resources) value, (Bitmap) ((Resource) backing).get());
        }
    }

    @Override
    public int getSize() {
        switch (type) {
            default:
                return Util.getBitmapByteSize((Bitmap) value);
            case 1:
                // The size is the inner bitmap's; the drawable wrapper adds nothing.
                return ((Resource) backing).getSize();
        }
    }

    @Override
    public void initialize() {
        switch (type) {
            // prepareToDraw lets the platform build its drawing caches for the bitmap before first
            // use.
            default:
                ((Bitmap) value).prepareToDraw();
                break;

            case 1:
                Resource innerResource = (Resource) backing;
                // If the inner resource is also an Initializable, call its initialize method. If it's not, no
                // work is required to ensure the resource is ready for use so we should be good.
                if (innerResource instanceof Initializable) {
                    ((Initializable) innerResource).initialize();
                }
                break;
        }
    }
}
