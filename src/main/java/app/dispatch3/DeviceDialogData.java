package app.dispatch3;

import g2.CodecAdapter;
import g2.CodecConfiguration;

import java.io.IOException;

/**
 * The listener of a home category's channel row (MixedListAdapter hands it to the row's
 * SelectableAdapter): adapter is the home list and holder the category's row, which
 * DispatchClickListener2 11 reads to play the tapped channel within its category. Built with a
 * track type only (MultiTypeHelper's asynchronous codec branch), it makes a codec adapter for
 * that track type.
 */
public final class DeviceDialogData {

    public final int kind;
    public final Object adapter;
    public final Object holder;

    public DeviceDialogData(int kind, Object adapter, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    public DeviceDialogData(int trackType) {
        this(trackType, null, null);
    }

    /** Under the stand-in codec types no asynchronous adapter can be made; the synchronous one is. */
    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        return new za.DefaultAdapterFactory(kind).createAdapter(configuration);
    }
}
