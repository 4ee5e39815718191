/*
 * Wraps one untyped target object whose meaning is fixed by the int kind chosen at construction,
 * and implements many unrelated interfaces on top of it. Each method casts target to the type it
 * needs, so a method only works on a holder built for it; on a mismatched target the cast throws
 * ClassCastException. Groups include Matroska element handlers that update a MatroskaReader's
 * block and track state, stored-value parsing and saving through a ValueRepository, reflection
 * objects built for a ContainerImpl, request header writing, tab selection handling, ContentInfo
 * and content-provider access, Gson body conversion and profile-installer result logging. The
 * CopyBuilder and most visitor methods keep no state and return this or null.
 */
package app.common;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager.widget.ViewPager;

import com.yandex.mobile.ads.impl.ng2;

import annotations.ArgumentVisitor;
import annotations.ArrayArgumentVisitor;
import annotationsets.AnnotationSet;
import argvisitors.ArrayValueCollector;
import colors.ColorParser;
import contentinfo.ContentInfoWrapper;
import converters.BodyConverter;
import database.StatementExecutor;
import declarations.ClassDeclaration;
import declarations.ConstructorDeclaration;
import declarations.ModuleDeclaration;
import declarations.PackageViewDeclaration;
import declarations.PropertyDeclaration;
import declarations.PropertyGetter;
import declarations.PropertySetter;
import declarations.ReceiverParameter;
import declarations.TypeAliasDeclaration;
import declarations.TypeParameterDeclaration;
import declarations.VariableDeclaration;
import descriptors.CopyBuilder;
import descriptors.DescriptorVisitor;
import descriptors.FunctionDescriptor;
import descriptors.Visibility;
import divactions.ActionBinder;
import divcore.BindingContext;
import divcore.DivView;
import divhandlers.ActionHandler;
import divlog.LogConfig;
import divmodel.ActionData;
import divmodel.ErrorLog;
import divstorage.StorageComponent;
import divtabs.TabItem;
import divtabs.TabsController;
import divtabs.TitleClickHandler;
import encoding.Base64Codec;
import enums.EnumIndex;
import errorcollectors.ErrorCollector;
import errors.Failures;
import executors.ExecutorUtils;
import expressions.ExpressionResolver;
import extractor.CryptoData;
import extractor.ExtractorInput;
import fontprovider.ProviderQuery;
import functions.FunctionStub;
import okhttp3.ResponseBody;
import kotlinsupport.LazyHolder;
import kotlinsupport.UnitResult;
import lambdas.CollectorLambda;
import lambdas.ProviderLambda;
import listutil.Lists;
import literals.ClassLiteral;
import matroska.MatroskaReader;
import matroska.Track;
import matroska.VarintReader;
import media.AudioAttributesApi29;
import media.AudioAttributesApi32;
import media.AudioAttributesData;
import media.ColorInfoUtil;
import media.ParserException;
import mediautil.ParsableBuffer;
import mediautil.Platform;
import names.ClassIdentifier;
import names.Identifier;
import packages.PackageFragment;
import profiles.DiagnosticsCallback;
import rawdata.RawJson;
import rawdata.RawJsonRecord;
import reflection.ContainerImpl;
import reflection.FunctionImpl;
import reflection.MutableProperty0Impl;
import reflection.MutableProperty1Impl;
import reflection.MutableProperty2Impl;
import reflection.Property0Impl;
import reflection.Property1Impl;
import reflection.Property2Impl;
import rpc.RequestMetadata;
import statements.Statement;
import storage.StorageImpl;
import storedvalues.BooleanValue;
import storedvalues.ColorValue;
import storedvalues.DoubleValue;
import storedvalues.IntegerValue;
import storedvalues.StringValue;
import storedvalues.UrlValue;
import substitution.TypeSubstitution;
import tabs.Tab;
import tabs.TabClickListener;
import tabs.TabSelectedListener;
import tabs.TabTitlesView;
import tracing.Tracer;
import transport.ClientStream;
import transport.StreamTransportState;
import types.TypeRef;
import values.StoredValue;
import variables.StorageException;
import variables.ValueRepository;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

// Multi-purpose holder; what the target object is depends on kind.
public class TaggedHolder implements
        CopyBuilder,
        ContentInfoWrapper,
        org.chromium.net.c_2,
        ArgumentVisitor,
        BodyConverter,
        DescriptorVisitor,
        ProviderQuery,
        TabSelectedListener,
        TabClickListener,
        DiagnosticsCallback {
    /**
     * Set once by every constructor; onTabSelected and onTabReselected treat 25 as a ViewPager
     * target, toString treats 18 as a ContentInfo target, and the dedicated constructors use 6, 9,
     * 12, 15, 18, 20, 28 and 29.
     */
    public final int kind;
    /**
     * Public and mutable; its runtime type depends on the constructor, and takeInputStream sets it
     * back to null.
     */
    public Object target;

    /**
     * Builds the AudioAttributes object itself and keeps it as target, with usage 1, flags 0 and
     * the content type copied from the given data.
     */
    public TaggedHolder(AudioAttributesData attributes) {
        kind = 12;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(0).setUsage(1);
        int sdkInt = Platform.SDK_INT;
        // Each extra setting is applied only from the SDK level where the builder gained that
        // setter, so older platforms get the plain attributes.
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, 1);
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, 0);
        }
        target = builder.build();
    }

    private final void onTabUnselected(Tab tab) {}

    /**
     * Maps type to an ordinal with EnumIndex and builds the matching StoredValue from the "value"
     * key: 0 string, 1 integer read as long, 2 boolean, 3 double, 4 color, 5 url. For example
     * ordinal 3 with {"value": 1.5} gives DoubleValue(name, 1.5). A missing or mistyped "value"
     * makes the JSONObject getter throw JSONException, which is passed on.
     */
    public static StoredValue parseStoredValue(int type, String name, JSONObject json) throws JSONException {
        int ordinal = EnumIndex.ordinal(type);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                String url = json.getString("value");
                                // getClass() on the result acts as a null check and throws
                                // NullPointerException for null.
                                url.getClass();
                                try {
                                    // The URL is built only to validate the string; a malformed
                                    // one is reported through ErrorLog and null is returned
                                    // instead of throwing.
                                    new URL(url);
                                } catch (MalformedURLException e) {
                                    ErrorLog.report("Invalid url ".concat(url));
                                    return null;
                                }
                                return new UrlValue(name, url);
                            }
                            // Reached for any ordinal outside 0 to 5; after c_2.m() the method
                            // returns null.
                            com.google.android.gms.internal.ads.c_2.m();
                            return null;
                        }
                        String colorString = json.getString("value");
                        colorString.getClass();
                        // The color string is converted to an int color before wrapping.
                        int color = ColorParser.parse(colorString);
                        return new ColorValue(name, color);
                    }
                    double number = json.getDouble("value");
                    return new DoubleValue(name, number);
                }
                boolean flag = json.getBoolean("value");
                return new BooleanValue(name, flag);
            }
            long number = json.getLong("value");
            return new IntegerValue(name, number);
        }
        String string = json.getString("value");
        string.getClass();
        return new StringValue(name, string);
    }

    /**
     * Like the other CopyBuilder overrides, this records nothing and returns the same holder; only
     * the argument is null-checked, so passing null throws NullPointerException.
     */
    @Override
    public CopyBuilder withSubstitution(TypeSubstitution substitution) {
        substitution.getClass();
        return this;
    }

    /**
     * The ContentInfoWrapper methods assume target is an android.view.ContentInfo, as set by the
     * kind 18 constructor.
     */
    @Override
    public ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public CopyBuilder withVisibility(Visibility visibility) {
        visibility.getClass();
        return this;
    }

    /**
     * Declaration kinds this visitor does not turn into reflection objects give null.
     */
    @Override
    public Object visitPackageFragment(PackageFragment fragment, Object data) {
        return null;
    }

    @Override
    public Object visitModule(ModuleDeclaration module, Object data) {
        return null;
    }

    @Override
    public CopyBuilder markSignatureChanged() {
        return this;
    }

    @Override
    public Object visitTypeParameter(TypeParameterDeclaration typeParameter, Object data) {
        return null;
    }

    @Override
    public Object visitPackageView(PackageViewDeclaration packageView, Object data) {
        return null;
    }

    @Override
    public void visitClassLiteral(Identifier name, ClassLiteral literal) {}

    @Override
    public CopyBuilder keepSourceElement() {
        return this;
    }

    @Override
    public void visit(Identifier name, Object value) {}

    @Override
    public Object visitReceiverParameter(ReceiverParameter receiver, Object data) {
        return null;
    }

    @Override
    public Object visitTypeAlias(Object data, TypeAliasDeclaration typeAlias) {
        return null;
    }

    @Override
    public Object visitVariable(VariableDeclaration variable, Object data) {
        return null;
    }

    @Override
    public CopyBuilder withDispatchReceiver(ReceiverParameter receiver) {
        return this;
    }

    /**
     * Picks the property class from two facts: whether the property is var, and how many receivers
     * it has, counting the dispatch and the extension receiver as one each. For example a var with
     * only an extension receiver has count 1 and yields MutableProperty1Impl; a val with both
     * receivers has count 2 and yields Property2Impl. target must be the ContainerImpl that owns
     * the property.
     */
    @Override
    public Object visitProperty(PropertyDeclaration property, Object data) {
        UnitResult unit = (UnitResult) data;
        ContainerImpl container = (ContainerImpl) target;
        property.getClass();
        // Each receiver adds at most 1, so the count is always 0, 1 or 2.
        int receiverCount = (property.dispatchReceiver != null ? 1 : 0) + (property.extensionReceiver != null ? 1 : 0);
        if (property.isVar) {
            if (receiverCount == 0) {
                return new MutableProperty0Impl(container, property);
            }
            if (receiverCount == 1) {
                return new MutableProperty1Impl(container, property);
            }
            if (receiverCount == 2) {
                return new MutableProperty2Impl(container, property);
            }
        } else {
            if (receiverCount == 0) {
                return new Property0Impl(container, property);
            }
            if (receiverCount == 1) {
                return new Property1Impl(container, property);
            }
            if (receiverCount == 2) {
                return new Property2Impl(container, property);
            }
        }
        Failures.fail(property, "Unsupported property: ");
        return null;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public ArrayArgumentVisitor visitArray(Identifier name) {
        // Only the array argument named "b" gets a collector, built with this holder and 2; any
        // other array argument is skipped by returning null.
        if ("b".equals(name.asString())) {
            return new ArrayValueCollector(this, 2);
        }
        return null;
    }

    @Override
    public CopyBuilder dropOriginalFromParts() {
        return this;
    }

    /**
     * Handles one binary element of contentSize bytes from input, using the MatroskaReader in
     * target. Ids 161 and 163 hold block data that is parsed across calls through blockState: 0
     * means the track number is still unread, 1 means the block header is unread, 2 means the
     * header is parsed and samples are being written. Id 165 reads block additional data, several
     * other ids store raw bytes into the current track or seek entry, and any other id throws
     * ParserException.
     */
    public void binaryElement(int id, int contentSize, ExtractorInput input) throws ParserException {
        MatroskaReader reader = (MatroskaReader) target;
        VarintReader varintReader = reader.varintReader;
        SparseArray tracks = reader.tracks;
        ParsableBuffer seekEntryIdBytes = reader.seekEntryIdBytes;
        ParsableBuffer scratch = reader.scratch;
        if (id == 161 || id == 163) {
            // A new block starts: the track number varint is read and its byte length kept,
            // because every size computed below subtracts that length from contentSize.
            if (reader.blockState == 0) {
                reader.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                reader.blockTrackNumberLength = varintReader.lastLength;
                // The block duration is reset to Long.MIN_VALUE + 1 before each new block.
                reader.blockDurationUs = -9223372036854775807L;
                reader.blockState = 1;
                // scratch is emptied so the header bytes read next land from index 0, which the
                // data[0] to data[3] reads below rely on.
                scratch.reset(0);
            }
            Track track = (Track) tracks.get(reader.blockTrackNumber);
            // Blocks for tracks not in the track table are skipped whole: the rest of the content
            // after the track number is skipped and the state returns to 0.
            if (track == null) {
                input.skipFully(contentSize - reader.blockTrackNumberLength);
                reader.blockState = 0;
                return;
            }
            track.output.getClass();
            // The first three header bytes are two bytes of relative timecode and one flags byte;
            // the lacing mode is bits 1 and 2 of the flags byte. For example flags 0x02 gives 1
            // (Xiph), 0x04 gives 2 (fixed size) and 0x06 gives 3 (EBML).
            if (reader.blockState == 1) {
                reader.readScratch(input, 3);
                int lacing = (scratch.data[2] & 6) >> 1;
                // Without lacing the block holds one sample filling the rest of the content: with
                // contentSize 103 and a one-byte track number the size is 103 - 1 - 3 = 99.
                if (lacing == 0) {
                    reader.blockSampleCount = 1;
                    int[] sizes = reader.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    reader.blockSampleSizes = sizes;
                    sizes[0] = contentSize - reader.blockTrackNumberLength - 3;
                } else {
                    reader.readScratch(input, 4);
                    // The fourth header byte holds the sample count minus one, so 0x02 means 3
                    // samples; a too small size array is replaced by one at least twice as long.
                    int sampleCount = (scratch.data[3] & 0xff) + 1;
                    reader.blockSampleCount = sampleCount;
                    int[] sizes = reader.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                    }
                    reader.blockSampleSizes = sizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing
                            int sampleIndex = 0;
                            // Every sample but the last has its size written as a run of bytes
                            // that are summed until a byte below 255 appears, so bytes 255 and 10
                            // give 265. headerSize counts the header bytes consumed so far,
                            // starting after the four fixed ones.
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] sampleSizes;
                            while (true) {
                                lastIndex = reader.blockSampleCount - 1;
                                sampleSizes = reader.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                sampleSizes[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    reader.readScratch(input, nextHeaderSize);
                                    int byteValue = scratch.data[headerSize] & 0xff;
                                    int sampleSize = reader.blockSampleSizes[sampleIndex] += byteValue;
                                    if (byteValue != 255) {
                                        totalSize += sampleSize;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // The last size is what remains of the block: with contentSize 501, a
                            // one-byte track number, two samples and lace bytes 255 and 10,
                            // headerSize is 6 and totalSize 265, so the last sample is 501 - 1 - 6
                            // - 265 = 229 bytes.
                            sampleSizes[lastIndex] = contentSize - reader.blockTrackNumberLength - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw ParserException.createForMalformedContainer(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: sizes after the first are signed differences
                            int sampleIndex = 0;
                            // The first size is an unsigned varint and each later one is a signed
                            // difference from the previous size, both using the leading-zero
                            // length marker; the last size again comes from the remaining bytes.
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] sampleSizes;
                            while (true) {
                                lastIndex = reader.blockSampleCount - 1;
                                sampleSizes = reader.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                sampleSizes[sampleIndex] = 0;
                                int readPosition = headerSize + 1;
                                reader.readScratch(input, readPosition);
                                // A zero first byte has no marker bit, so the varint length cannot
                                // be found.
                                if (scratch.data[headerSize] == 0) {
                                    throw ParserException.createForMalformedContainer(null, "No valid varint length mask found");
                                }
                                int lengthIndex = 0;
                                int endPosition;
                                long value;
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        value = 0L;
                                        endPosition = readPosition;
                                        break;
                                    }
                                    // The mask tests the bits from the top down; lengthIndex ends
                                    // as the number of leading zero bits, and the varint is
                                    // lengthIndex + 1 bytes long.
                                    int lengthMask = 1 << 7 - lengthIndex;
                                    if ((scratch.data[headerSize] & lengthMask) == 0) {
                                        lengthIndex++;
                                        continue;
                                    }
                                    endPosition = readPosition + lengthIndex;
                                    reader.readScratch(input, endPosition);
                                    // The marker bit is cleared from the first byte, then the
                                    // following lengthIndex bytes are appended big-endian.
                                    value = scratch.data[headerSize] & 0xff & ~lengthMask;
                                    for (; readPosition < endPosition; readPosition++) {
                                        value = value << 8 | scratch.data[readPosition] & 0xff;
                                    }
                                    if (sampleIndex > 0) {
                                        // Differences are biased: a varint of n = lengthIndex + 1
                                        // bytes stores the value plus 2^(7n - 1) - 1. For a
                                        // one-byte 0xC0 the raw value is 64, minus 63 gives +1, so
                                        // this sample is one byte larger than the previous.
                                        value -= (1L << lengthIndex * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // Sizes are held in int, so values outside the int range are
                                // rejected.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ParserException.createForMalformedContainer(null, "EBML lacing sample size out of range.");
                                }
                                int sampleSize = (int) value;
                                int[] currentSizes = reader.blockSampleSizes;
                                if (sampleIndex != 0) {
                                    // Turns the decoded difference into an absolute size by adding
                                    // the previous sample's size.
                                    sampleSize += currentSizes[sampleIndex - 1];
                                }
                                currentSizes[sampleIndex] = sampleSize;
                                totalSize += sampleSize;
                                sampleIndex++;
                                headerSize = endPosition;
                            }
                            sampleSizes[lastIndex] = contentSize - reader.blockTrackNumberLength - headerSize - totalSize;
                        }
                    } else {
                        // Fixed-size lacing
                        int lacedSize = contentSize - reader.blockTrackNumberLength - 4;
                        // All laced samples share the same size: with contentSize 401, a one-byte
                        // track number and 3 samples each is (401 - 1 - 4) / 3 = 132; integer
                        // division drops any remainder.
                        int count = reader.blockSampleCount;
                        Arrays.fill(sizes, 0, count, lacedSize / count);
                    }
                }
                byte[] header = scratch.data;
                // The relative timecode is a signed big-endian 16-bit value: header[0] keeps its
                // sign when shifted, so bytes 0xFF and 0xFE give -2. It is scaled and added to the
                // cluster timecode to get the block time.
                int timecodeHigh = header[0] << 8;
                int relativeTimecode = header[1] & 0xff | timecodeHigh;
                long clusterTimecodeUs = reader.clusterTimecodeUs;
                reader.blockTimeUs = reader.scaleTimecodeToUs(relativeTimecode) + clusterTimecodeUs;
                // blockFlags is 1 when the track type is 2, or when the id is 163 and the top bit
                // of the flags byte is set; otherwise it is 0.
                reader.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                reader.blockState = 2;
                reader.blockSampleIndex = 0;
            }
            // For id 163 each sample is written and committed at once, at the block time plus
            // index times the default sample duration; index 2 with a duration of 20,000,000 ns
            // adds 40,000 us. The state then returns to 0 for the next block.
            if (id == 163) {
                while (true) {
                    int sampleIndex = reader.blockSampleIndex;
                    if (sampleIndex >= reader.blockSampleCount) {
                        break;
                    }
                    int sampleSize = reader.writeSampleData(input, track, reader.blockSampleSizes[sampleIndex], false);
                    long blockTimeUs = reader.blockTimeUs;
                    reader.commitSample(track, reader.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs, reader.blockFlags, sampleSize, 0);
                    reader.blockSampleIndex++;
                }
                reader.blockState = 0;
                return;
            }
            // For id 161 the samples are written but not committed here; the returned sizes
            // replace the parsed ones and blockState stays 2, which is the state the id 165 branch
            // checks.
            while (true) {
                int sampleIndex = reader.blockSampleIndex;
                if (sampleIndex >= reader.blockSampleCount) {
                    return;
                }
                int[] sizes = reader.blockSampleSizes;
                sizes[sampleIndex] = reader.writeSampleData(input, track, sizes[sampleIndex], true);
                reader.blockSampleIndex++;
            }
        }
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id != 30322) {
                                    throw ParserException.createForMalformedContainer(null, "Unexpected id: " + id);
                                }
                                // Track-entry elements must arrive inside a track entry;
                                // assertInTrackEntry is checked before the bytes are read into the
                                // new array.
                                reader.assertInTrackEntry(id);
                                input.readFully(reader.currentTrack.projectionData = new byte[contentSize], 0, contentSize);
                                return;
                            }
                            reader.assertInTrackEntry(id);
                            input.readFully(reader.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize);
                            return;
                        }
                        // The seek id is right-aligned in a zeroed four-byte buffer so a shorter
                        // id reads as a big-endian unsigned int; two bytes 0x12 0x34 give 0x1234.
                        Arrays.fill(seekEntryIdBytes.data, (byte) 0);
                        input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize);
                        seekEntryIdBytes.setPosition(0);
                        reader.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                        return;
                    }
                    // The key id becomes the current track's CryptoData with mode 1 and both block
                    // counts 0.
                    byte[] keyId = new byte[contentSize];
                    input.readFully(keyId, 0, contentSize);
                    reader.assertInTrackEntry(id);
                    reader.currentTrack.cryptoData = new CryptoData(1, keyId, 0, 0);
                    return;
                }
                reader.assertInTrackEntry(id);
                input.readFully(reader.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize);
                return;
            }
            reader.assertInTrackEntry(id);
            Track current = reader.currentTrack;
            int addIdType = current.blockAddIdType;
            // The configuration bytes are kept only for these two block addition types; for any
            // other type the content is skipped so the input stays aligned with the next element.
            if (addIdType != 1685485123 && addIdType != 1685480259) {
                input.skipFully(contentSize);
                return;
            }
            input.readFully(current.dolbyVisionConfigBytes = new byte[contentSize], 0, contentSize);
            return;
        }
        // Additional data in state 2 belongs to the current block's track; it is stored only when
        // the additional id is 4 and the codec is "V_VP9", and skipped otherwise.
        if (reader.blockState == 2) {
            Track track = (Track) tracks.get(reader.blockTrackNumber);
            int additionalId = reader.blockAdditionalId;
            ParsableBuffer supplementalData = reader.supplementalData;
            if (additionalId == 4 && "V_VP9".equals(track.codecId)) {
                // supplementalData is sized to contentSize before the bytes are read into it.
                supplementalData.reset(contentSize);
                input.readFully(supplementalData.data, 0, contentSize);
                return;
            }
            input.skipFully(contentSize);
            return;
        }
    }

    /**
     * A null target does nothing; otherwise the keyboard is hidden for the view's window through
     * the input method service.
     */
    public void hideSoftKeyboard() {
        View view = (View) target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Handles one unsigned integer element for the MatroskaReader in target by storing the value
     * into reader or current-track fields. Ids whose values are limited to supported settings
     * throw ParserException naming the element when the value differs, and ids with no case here
     * are ignored.
     */
    public void integerElement(int id, long value) throws ParserException {
        MatroskaReader reader = (MatroskaReader) target;
        if (id != 20529) {
            if (id != 20530) {
                boolean falseValue = false;
                switch (id) {
                    case 131:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.type = (int) value;
                        return;
                    case 136:
                        reader.assertInTrackEntry(id);
                        // Only the exact value 1 sets the flag; any other value clears it.
                        reader.currentTrack.flagDefault = value == 1L ? true : falseValue;
                        return;
                    case 155:
                        reader.blockDurationUs = reader.scaleTimecodeToUs(value);
                        return;
                    case 159:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.channelCount = (int) value;
                        return;
                    case 176:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.width = (int) value;
                        return;
                    case 179:
                        reader.assertInCues(id);
                        // Each cue time is appended, so cue times and cue cluster positions line
                        // up by index.
                        reader.cueTimesUs.add(reader.scaleTimecodeToUs(value));
                        return;
                    case 186:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.height = (int) value;
                        return;
                    case 215:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.number = (int) value;
                        return;
                    case 231:
                        reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value);
                        return;
                    case 238:
                        reader.blockAdditionalId = (int) value;
                        return;
                    case 241:
                        // Only the first cluster position of each cue point is recorded; later
                        // ones fall through to the end and are ignored until
                        // seenClusterPositionForCurrentCuePoint is cleared.
                        if (!reader.seenClusterPositionForCurrentCuePoint) {
                            reader.assertInCues(id);
                            reader.cueClusterPositions.add(value);
                            reader.seenClusterPositionForCurrentCuePoint = true;
                            return;
                        }
                        break;
                    case 251:
                        reader.blockHasReferenceBlock = true;
                        return;
                    case 16871:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.blockAddIdType = (int) value;
                        return;
                    case 16980:
                        // These settings accept one value only, or the range 1 to 2 for
                        // DocTypeReadVersion; a supported value falls through and stores nothing.
                        if (value != 3L) {
                            throw ParserException.createForMalformedContainer(null, "ContentCompAlgo " + value + " not supported");
                        }
                        break;
                    case 17029:
                        if (value < 1L || value > 2L) {
                            throw ParserException.createForMalformedContainer(null, "DocTypeReadVersion " + value + " not supported");
                        }
                        break;
                    case 17143:
                        if (value != 1L) {
                            throw ParserException.createForMalformedContainer(null, "EBMLReadVersion " + value + " not supported");
                        }
                        break;
                    case 18401:
                        if (value != 5L) {
                            throw ParserException.createForMalformedContainer(null, "ContentEncAlgo " + value + " not supported");
                        }
                        break;
                    case 18408:
                        if (value != 1L) {
                            throw ParserException.createForMalformedContainer(null, "AESSettingsCipherMode " + value + " not supported");
                        }
                        break;
                    case 21420:
                        // The position is stored relative to the segment content; adding its start
                        // makes it absolute, so 4096 with content starting at 59 becomes 4155.
                        reader.seekEntryPosition = value + reader.segmentContentPosition;
                        return;
                    case 21432:
                        {
                            // Stereo modes are remapped: 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any
                            // other value leaves the track's stereoMode unchanged.
                            int mode = (int) value;
                            reader.assertInTrackEntry(id);
                            if (mode != 0) {
                                if (mode != 1) {
                                    if (mode != 3) {
                                        if (mode != 15) {
                                            break;
                                        }
                                        reader.currentTrack.stereoMode = 3;
                                        return;
                                    }
                                    reader.currentTrack.stereoMode = 1;
                                    return;
                                }
                                reader.currentTrack.stereoMode = 2;
                                return;
                            }
                            reader.currentTrack.stereoMode = 0;
                            return;
                        }
                    case 21680:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.displayWidth = (int) value;
                        return;
                    case 21682:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.displayUnit = (int) value;
                        return;
                    case 21690:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.displayHeight = (int) value;
                        return;
                    case 21930:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.flagForced = value == 1L ? true : falseValue;
                        return;
                    case 21938:
                        {
                            reader.assertInTrackEntry(id);
                            Track current = reader.currentTrack;
                            // Bits per channel also marks the track as carrying color information.
                            current.hasColorInfo = true;
                            current.bitsPerChannel = (int) value;
                            return;
                        }
                    case 21998:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.maxBlockAdditionId = (int) value;
                        return;
                    case 22186:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.codecDelayNs = value;
                        return;
                    case 22203:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.seekPreRollNs = value;
                        return;
                    case 25188:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.audioBitDepth = (int) value;
                        return;
                    case 30114:
                        reader.discardPadding = value;
                        return;
                    case 30321:
                        {
                            reader.assertInTrackEntry(id);
                            int projection = (int) value;
                            // Projection types 0 to 3 are stored as they are; other values leave
                            // projectionType unchanged.
                            if (projection != 0) {
                                if (projection != 1) {
                                    if (projection != 2) {
                                        if (projection != 3) {
                                            break;
                                        }
                                        reader.currentTrack.projectionType = 3;
                                        return;
                                    }
                                    reader.currentTrack.projectionType = 2;
                                    return;
                                }
                                reader.currentTrack.projectionType = 1;
                                return;
                            }
                            reader.currentTrack.projectionType = 0;
                            return;
                        }
                    case 2352003:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.defaultSampleDurationNs = (int) value;
                        return;
                    case 2807729:
                        reader.timecodeScale = value;
                        return;
                    default:
                        // Color range is swapped, 1 to 2 and 2 to 1; transfer and space go through
                        // ColorInfoUtil, where -1 means no mapping and leaves the field unchanged.
                        // Only the color space element sets hasColorInfo, and it does so even when
                        // the value has no mapping.
                        switch (id) {
                            case 21945:
                                {
                                    reader.assertInTrackEntry(id);
                                    int range = (int) value;
                                    if (range != 1) {
                                        if (range != 2) {
                                            break;
                                        }
                                        reader.currentTrack.colorRange = 1;
                                        return;
                                    }
                                    reader.currentTrack.colorRange = 2;
                                    return;
                                }
                            case 21946:
                                {
                                    reader.assertInTrackEntry(id);
                                    int colorTransfer = ColorInfoUtil.colorTransferFromIso((int) value);
                                    if (colorTransfer != -1) {
                                        reader.currentTrack.colorTransfer = colorTransfer;
                                        return;
                                    }
                                    break;
                                }
                            case 21947:
                                {
                                    reader.assertInTrackEntry(id);
                                    reader.currentTrack.hasColorInfo = true;
                                    int colorSpace = ColorInfoUtil.colorSpaceFromIso((int) value);
                                    if (colorSpace != -1) {
                                        reader.currentTrack.colorSpace = colorSpace;
                                        return;
                                    }
                                    break;
                                }
                            case 21948:
                                reader.assertInTrackEntry(id);
                                reader.currentTrack.maxContentLuminance = (int) value;
                                return;
                            case 21949:
                                reader.assertInTrackEntry(id);
                                reader.currentTrack.maxFrameAverageLuminance = (int) value;
                                return;
                            default:
                                break;
                        }
                        break;
                }
            } else if (value != 1L) {
                throw ParserException.createForMalformedContainer(null, "ContentEncodingScope " + value + " not supported");
            }
        } else if (value != 0L) {
            throw ParserException.createForMalformedContainer(null, "ContentEncodingOrder " + value + " not supported");
        }
    }

    /**
     * Hands over the stream and clears target, so a second call returns null; the caller then owns
     * the stream, including closing it.
     */
    public InputStream takeInputStream() {
        InputStream stream = (InputStream) target;
        target = null;
        return stream;
    }

    /**
     * Saves one stored value as a JSON record under the key "stored_value_" plus its name and
     * returns true only if the storage write produced no errors. The record holds an absolute
     * expiry in milliseconds, the type name and the value; for example a lifetime of 60 seconds at
     * current time T gives expiration_time T + 60000. The repository cache is updated before the
     * database write, so the cache holds the new record even when the write reports errors.
     */
    public boolean storeValue(StoredValue storedValue, long lifetimeSeconds, ErrorCollector errorCollector) {
        try {
            String key = "stored_value_" + storedValue.getName();
            boolean isString = storedValue instanceof StringValue;
            Object rawValue;
            // String, integer, boolean and double values are stored as their own objects; color
            // and url values are stored as their toString() text.
            if (((isString ? true : storedValue instanceof IntegerValue) ? true : storedValue instanceof BooleanValue) ? true : storedValue instanceof DoubleValue) {
                rawValue = storedValue.getValue();
            } else {
                // A value that is neither url nor color is not a supported type; after c_2.m() the
                // method returns false.
                if (storedValue instanceof UrlValue ? false : !(storedValue instanceof ColorValue)) {
                    com.google.android.gms.internal.ads.c_2.m();
                    return false;
                }
                rawValue = storedValue.getValue().toString();
            }
            JSONObject json = new JSONObject();
            json.put("expiration_time", lifetimeSeconds * 1000 + System.currentTimeMillis());
            // The type code only selects the type name below: 1 string, 2 integer, 3 boolean, 4
            // number, 5 color, 6 url.
            int type;
            if (isString) {
                type = 1;
            } else if (storedValue instanceof IntegerValue) {
                type = 2;
            } else if (storedValue instanceof BooleanValue) {
                type = 3;
            } else if (storedValue instanceof DoubleValue) {
                type = 4;
            } else if (storedValue instanceof ColorValue) {
                type = 5;
            } else {
                if (!(storedValue instanceof UrlValue)) {
                    com.google.android.gms.internal.ads.c_2.m();
                    return false;
                }
                type = 6;
            }
            String typeName;
            switch (type) {
                case 1:
                    typeName = "string";
                    break;
                case 2:
                    typeName = "integer";
                    break;
                case 3:
                    typeName = "boolean";
                    break;
                case 4:
                    typeName = "number";
                    break;
                case 5:
                    typeName = "color";
                    break;
                case 6:
                    typeName = "url";
                    break;
                default:
                    throw null;
            }
            json.put("type", typeName);
            json.put("value", rawValue);
            List records = Lists.singleton(new RawJsonRecord(key, json));
            // target must be the LazyHolder made by the StorageComponent constructor, and its
            // value must be a ValueRepository.
            ValueRepository repository = (ValueRepository) ((LazyHolder) target).getValue();
            repository.getClass();
            // The cache is keyed by record id, so saving the same name again replaces the earlier
            // record.
            for (RawJson record : (List<RawJson>) records) {
                repository.cache.put(record.getId(), record);
            }
            StorageImpl storage = (StorageImpl) repository.source.storage;
            storage.getClass();
            // The collector fills the statement list for these records, and the executor runs them
            // all in one call.
            CollectorLambda collector = new CollectorLambda(1, storage, records);
            ArrayList statements = new ArrayList<>();
            collector.invoke(statements);
            StatementExecutor executor = (StatementExecutor) storage.database;
            Statement[] statementArray = (Statement[]) statements.toArray(new Statement[0]);
            ArrayList errors = executor.execute(1, Arrays.copyOf(statementArray, statementArray.length)).errors;
            ArrayList collected = new ArrayList<>();
            // Each storage error is wrapped as a StorageException and passed to errorCollector
            // before the result is decided.
            collected.addAll(ValueRepository.wrapErrors(errors));
            Iterator iterator = collected.iterator();
            while (iterator.hasNext()) {
                errorCollector.logError((StorageException) iterator.next());
            }
            return collected.isEmpty();
        } catch (Throwable undeclared) {
            // Checked exceptions such as JSONException from JSONObject.put leave the method
            // without being wrapped or declared.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public CopyBuilder withValueParameters(List parameters) {
        return this;
    }

    /**
     * Starts the stream for target, a ClientStream, with the request path "/" plus the full method
     * name. When a payload is given the stream is switched to GET and the payload travels
     * base64-encoded in the query, for example "/pkg.Service/Call?" followed by the encoded bytes.
     * The tracing step at the end runs on both the normal and the failing path.
     */
    public void writeHeaders(RequestMetadata metadata, byte[] payload) {
        Tracer.startTask();
        try {
            String path = "/" + ((ClientStream) target).method.fullMethodName;
            if (payload != null) {
                ((ClientStream) target).useGet = true;
                path = path + "?" + Base64Codec.base64.encode(payload);
            }
            // Starting happens under the transport state's lock so it cannot interleave with other
            // changes to that state.
            synchronized (((ClientStream) target).transportState.lock) {
                StreamTransportState.start(((ClientStream) target).transportState, metadata, path);
            }
        } catch (Throwable e) {
            try {
                Tracer.impl.getClass();
            } catch (Throwable suppressed) {
                // A failure in the closing tracing step is attached to the original error, which
                // is still the one thrown.
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.impl.getClass();
    }

    /**
     * With kind 25 target is a ViewPager that moves straight to the tab's position. Otherwise
     * target is a TabTitlesView whose selected listener, when set, must itself be a TaggedHolder
     * wrapping a TabsController; that controller's pager is moved instead, and a null listener
     * does nothing.
     */
    @Override
    public void onTabSelected(Tab tab) {
        switch (this.kind) {
            case 25:
                ((ViewPager) target).setCurrentItem(tab.position);
                return;
            default:
                {
                    TabSelectedListener listener = ((TabTitlesView) target).selectedListener;
                    if (listener != null) {
                        int position = tab.position;
                        ((TabsController) ((TaggedHolder) listener).target).pager.setCurrentItem(position);
                    }
                    return;
                }
        }
    }

    /**
     * The other CopyBuilder calls change nothing, so build returns the FunctionStub in target
     * whatever was requested.
     */
    @Override
    public FunctionDescriptor build() {
        return (FunctionStub) target;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }

    /**
     * Frees the ContentProviderClient in target, as set by the Context and Uri constructor; a null
     * client does nothing. It is closed through AutoCloseable when that interface is present, shut
     * down as an ExecutorService when it is one, and released otherwise.
     */
    @Override
    public void close() {
        try {
            ContentProviderClient client = (ContentProviderClient) target;
            if (client != null) {
                if (client instanceof AutoCloseable) {
                    ((AutoCloseable) client).close();
                    return;
                }
                if (client instanceof ExecutorService) {
                    ExecutorUtils.shutdownAndAwait((ExecutorService) client);
                    return;
                }
                client.release();
            }
        } catch (Throwable undeclared) {
            // A checked exception from close is passed on without being wrapped or declared.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Reads one JSON value (legacy strictness) and requires the document to end right after it. The
     * body is closed on every path, including failures.
     */
    @Override
    public Object convert(Object value) throws java.io.IOException {
        ResponseBody body = (ResponseBody) value;
        Reader reader = body.charStream();
        com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(reader);
        jsonReader.setStrictness(com.google.gson.Strictness.LEGACY_STRICT);
        Object result;
        try {
            // target must be the Gson TypeAdapter stored by the kind 15 constructor.
            result = ((com.google.gson.TypeAdapter) target).read(jsonReader);
            if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                throw new com.google.gson.JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }

    @Override
    public Object visitClass(ClassDeclaration declaration, Object data) {
        return null;
    }

    /**
     * Getters, setters and constructors all go through visitFunction, so each becomes a
     * FunctionImpl for the same container.
     */
    @Override
    public Object visitGetter(PropertyGetter getter, Object data) {
        return visitFunction(getter, data);
    }

    @Override
    public CopyBuilder withKind(int kind) {
        // Only 0 is rejected, with a NullPointerException from throw null; any other value is
        // accepted and not stored.
        if (kind == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public FileChannel g() throws FileNotFoundException {
        // Each call opens a new FileInputStream on the File in target and returns its channel; a
        // missing or unreadable file throws FileNotFoundException.
        return new FileInputStream((File) target).getChannel();
    }

    @Override
    public void visitEnd() {}

    @Override
    public void visitEnum(Identifier name, ClassIdentifier enumClass, Identifier entryName) {}

    @Override
    public ArgumentVisitor visitAnnotation(ClassIdentifier classId, Identifier name) {
        return null;
    }

    @Override
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Logs the result code by name under "ProfileInstaller" and then passes the code to the
     * ProfileInstallReceiver in target. Codes without a name, such as 9, log an empty message.
     */
    @Override
    public void onResultReceived(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with data as the cause, so for them data must be a
        // Throwable or null; all other codes are logged at debug level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    @Override
    public CopyBuilder hideForSignatureClash() {
        return this;
    }

    @Override
    public Object visitConstructor(ConstructorDeclaration constructor, Object data) {
        return visitFunction(constructor, data);
    }

    @Override
    public CopyBuilder hideForResolution() {
        return this;
    }

    @Override
    public Object visitSetter(PropertySetter setter, Object data) {
        return visitFunction(setter, data);
    }

    /**
     * Queries through the client in target with the selection "query = ?" filled from
     * selectionArgs. A null client, which is what acquiring gives when no provider matches the
     * uri, yields a null cursor.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public CopyBuilder withReturnType(TypeRef type) {
        type.getClass();
        return this;
    }

    @Override
    public CopyBuilder copyOverrides() {
        return this;
    }

    @Override
    public CopyBuilder keepOriginal() {
        return this;
    }

    @Override
    public String toString() {
        // Only kind 18 prints the wrapped ContentInfo, inside "ContentInfoCompat{...}"; every
        // other kind uses Object's toString.
        switch (kind) {
            case 18:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public CopyBuilder withName(Identifier name) {
        name.getClass();
        return this;
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) target;
    }

    @Override
    public void onTabReselected(Tab tab) {
        // With kind 25 a reselection does nothing. Otherwise it runs the title click action of the
        // reselected tab: the TabTitlesView must have a selected listener and an item list, and
        // the item at the tab's position must have an action.
        switch (this.kind) {
            case 25:
                break;
            default:
                {
                    TabTitlesView view = (TabTitlesView) target;
                    if (view.selectedListener == null) {
                        break;
                    }
                    int position = tab.position;
                    List items = view.items;
                    if (items != null) {
                        // The position indexes the item list directly, so a position past its end
                        // throws IndexOutOfBoundsException.
                        TabItem item = (TabItem) items.get(position);
                        ActionData action = item == null ? null : item.model.titleClickAction;
                        if (action != null) {
                            // As in onTabSelected, the listener is assumed to be a TaggedHolder
                            // wrapping a TabsController, whose click handler supplies the binding
                            // context and the action binder.
                            TitleClickHandler handler = ((TabsController) ((TaggedHolder) view.selectedListener).target).titleClickHandler;
                            handler.getClass();
                            BindingContext context = handler.context;
                            if (action.logId != null) {
                                // The log level is read but not used.
                                int logLevel = LogConfig.level;
                            }
                            DivView divView = context.divView;
                            ActionBinder binder = handler.actionBinder;
                            ExpressionResolver resolver = context.resolver;
                            ActionHandler actionHandler = divView.getActionHandler();
                            resolver.getClass();
                            // An action runs only when its isEnabled expression evaluates true
                            // under the context's resolver; it is then handled as a "click" on the
                            // bound view.
                            if (!action.isEnabled.evaluate(resolver)) {
                                break;
                            }
                            binder.handleAction(divView, resolver, action, "click", null, actionHandler);
                        }
                    }
                    break;
                }
        }
    }

    @Override
    public CopyBuilder withModality(int modality) {
        if (modality == 0) {
            throw null;
        }
        return this;
    }

    /**
     * Wraps the function in a FunctionImpl bound to the ContainerImpl in target; data must be a
     * UnitResult.
     */
    @Override
    public Object visitFunction(FunctionDescriptor function, Object data) {
        UnitResult unit = (UnitResult) data;
        return new FunctionImpl((ContainerImpl) target, function);
    }

    @Override
    public CopyBuilder withAnnotations(AnnotationSet annotations) {
        annotations.getClass();
        return this;
    }

    /**
     * General constructor: the caller pairs the target with the kind the methods expect.
     */
    public TaggedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 6: target is a LazyHolder around a provider built from the component, and storeValue
     * reads a ValueRepository from it.
     */
    public TaggedHolder(StorageComponent component) {
        kind = 6;
        ProviderLambda provider = new ProviderLambda(component, 27);
        target = new LazyHolder(provider);
    }

    /**
     * Kind 15: target holds only the adapter, which convert uses to read response bodies.
     */
    public TaggedHolder(com.google.gson.Gson gson, com.google.gson.TypeAdapter adapter) {
        kind = 15;
        target = adapter;
    }

    /**
     * The target stays null here.
     */
    public TaggedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 28 starts with an empty WeakHashMap, and every other kind starts with an empty
     * CopyOnWriteArrayList.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                target = new WeakHashMap<>();
                return;
            default:
                target = new CopyOnWriteArrayList<>();
                return;
        }
    }

    public TaggedHolder(UUID uuid, int version, byte[] data) {
        kind = 20;
        // Only the uuid is kept as target.
        target = uuid;
    }

    /**
     * Kind 29: a pool with no core threads and no thread limit whose idle threads end after 60
     * seconds; the SynchronousQueue hands each task directly to a thread, so a new thread is
     * created whenever no idle one is waiting.
     */
    public TaggedHolder(ng2 threadFactory) {
        kind = 29;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
    }

    public TaggedHolder(Context context, Uri uri) {
        kind = 9;
        // The client may be null when no provider matches the uri; query and close both allow for
        // that, and close must be called to release a client that was acquired.
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TaggedHolder(ContentInfo info) {
        kind = 18;
        // A null info fails here with NullPointerException rather than later in the accessors.
        info.getClass();
        target = info;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrowUnchecked(e) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
