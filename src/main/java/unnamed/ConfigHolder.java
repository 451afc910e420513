/*
 * Holds one instance object whose kind is fixed by the integer type, and every method casts
 * instance to the kind it needs. Those kinds include key managers and keyset holders for key
 * creation, a ConcurrentHashMap for service binding, and SharedPreferences for upload timestamps.
 * Others are an OutputBuffer for protobuf field writing, animation specs, a pointer-state map and
 * display helpers. The type-only constructor picks instance through a switch, while the other
 * constructors set type and store or derive instance from their argument. A method called on a
 * holder of the wrong kind fails its cast, so callers must pair methods with the matching type.
 * Two shared holders are created lazily: getDefault under the class lock, and getInstance with
 * double-checked locking on LOCK2.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import androidx.compose.ui.platform.AndroidComposeView;

import com.google.crypto.tink.subtle.Random;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConfigHolder implements Animatable, Animation, Matchable {
    /**
     * Selects the constructor branch and the behaviour of animate and toString.
     */
    public final int type;
    /**
     * Set by the constructors; each method assumes it holds the one kind that matches type.
     */
    public Object instance;
    /**
     * Guarded by the class monitor through the synchronized getDefault.
     */
    public static ConfigHolder defaultInstance;
    /**
     * volatile, so the double-checked read in getInstance never sees a partly constructed holder.
     */
    public static volatile ConfigHolder INSTANCE;
    public static final Params EMPTY_PARAMS = new Params(0, 0, 0, false, false);
    /**
     * A type 1 holder around a nine-element float array; toString returns its name for type 1.
     */
    public static final ConfigHolder BRADFORD = new ConfigHolder(1, new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    public static final Object LOCK = new Object();
    public static final Object LOCK2 = new Object();
    /**
     * Fallback for type 4 when the reflective factory lookup fails.
     */
    public static final KeyFactory DEFAULT_FACTORY = new KeyFactory(1);

    public ConfigHolder(int type, Object instance) {
        this.type = type;
        this.instance = instance;
    }

    /**
     * Leaves instance null; the boolean only selects this overload.
     */
    public ConfigHolder(int type, boolean ignoredBool) {
        this.type = type;
    }

    public ConfigHolder(int type) {
        this.type = type;
        switch (type) {
            case 4: {
                MessageInfoFactory descriptorFactory;
                // Falls back to the default factory when the descriptor-based one is unavailable.
                try {
                    // Any failure here falls to the catch, whether the class is absent, the method
                    // is missing or the invocation throws.
                    descriptorFactory = (MessageInfoFactory) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    descriptorFactory = DEFAULT_FACTORY;
                }
                // The chain holds KeyFactory.INSTANCE first and then whichever factory the lookup
                // produced.
                MessageInfoFactory[] factories = {KeyFactory.INSTANCE, descriptorFactory};
                FactoryChain chain = new FactoryChain();
                chain.factories = factories;
                Charset utf8 = Charsets.UTF_8;
                this.instance = chain;
                return;
            }
            case 9: {
                DefaultHolder holder = DefaultHolder.INSTANCE;
                this.instance = DefaultHolder.DEFAULT;
                return;
            }
            case 11: {
                this.instance = new Sink();
                return;
            }
            case 12: {
                this.instance = new Cache();
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
                this.instance = new TimedCache(Clock.SYSTEM);
                return;
            }
            case 19: {
                this.instance = new SparseArray(10);
                return;
            }
            case 27: {
                // SDK 28 and above gets capacity 26; older releases get 27.
                if (Build.VERSION.SDK_INT >= 28) {
                    this.instance = new BoundedCache(26);
                    return;
                } else {
                    this.instance = new BoundedCache(27);
                    return;
                }
            }
            case 28: {
                this.instance = new LongArrayMap(10);
                return;
            }
            // Every type without its own case ends up here, including type 3 from getInstance, so
            // those holders serve bindServiceCompat and unbindSafely.
            default: {
                this.instance = new ConcurrentHashMap();
            }
        }
    }

    public ConfigHolder(KeyManager keyManager, Class primitiveClass) {
        this.type = 20;
        // Void.class is accepted for any manager; any other class must be one of the manager's
        // primitive keys, or construction throws with the manager's toString in the message.
        if (!keyManager.primitives.keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            String other = keyManager.toString();
            String cls = primitiveClass.getName();
            throw new IllegalArgumentException("Given internalKeyMananger " + other + " does not support primitive class " + cls);
        }
        this.instance = keyManager;
    }

    public ConfigHolder(OutputBuffer output) {
        this.type = 13;
        Objects.requireNonNull(output, "output");
        this.instance = output;
        // Back-links the buffer to this holder; writeGroup and writeMessage pass that owner to the
        // MessageWriter.
        output.owner = this;
    }

    public ConfigHolder(StreamEater stream) {
        this.type = 25;
        this.instance = new CopyOnWriteArrayList();
        new HashMap();
    }

    /**
     * A null keysetName throws before the context is touched; a null prefFileName selects the
     * default shared preferences file instead of a named one.
     */
    public ConfigHolder(ConfigBuilder builder) {
        this.type = 2;
        Context context = (Context) builder.context;
        String keysetName = (String) builder.keysetName;
        String prefFileName = (String) builder.prefFileName;
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        } else {
            context = context.getApplicationContext();
            if (prefFileName == null) {
                PreferenceManager.getDefaultSharedPreferences(context).edit();
            } else {
                context.getSharedPreferences(prefFileName, 0).edit();
            }

            this.instance = (ConfigHolder) builder.delegate;
        }
    }

    /**
     * Creates the type 0 holder with a null instance on the first call, and returns that same
     * object afterwards.
     */
    public static synchronized ConfigHolder getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new ConfigHolder(0, false);
        }

        return defaultInstance;
    }

    /**
     * The first check skips locking once the holder exists; the second, inside LOCK2, keeps two
     * racing threads from both creating one.
     */
    public static ConfigHolder getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK2) {
                if (INSTANCE == null) {
                    // Type 3 falls to the default branch, so the shared holder wraps a
                    // ConcurrentHashMap.
                    INSTANCE = new ConfigHolder(3);
                }
            }
        }
        ConfigHolder holder = INSTANCE;
        Intrinsics.checkNotNull(holder);
        return holder;
    }

    @Override
    public final Object animate(AnimState animState, Float targetValue, Float velocity, Function1 predicate, AnimContext animContext) {
        switch (this.type) {
            case 18:
                // Type 18 runs a spring toward targetValue, with a range from 0 to velocity; a
                // COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends.
                Object result = Animations.animateSpring(animState, targetValue.floatValue(), RangesKt.rangeTo(0.0f, velocity.floatValue()), (Spring) this.instance, predicate, animContext);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : (AnimResult) result;
            default:
                float value = targetValue.floatValue();
                float velocityValue = velocity.floatValue();
                ClosedFloatingPointRange velocityRange = RangesKt.rangeTo(0.0f, velocityValue);
                // The decay uses targetValue's magnitude with velocity's sign: a target of 5 with
                // a velocity of -2 gives -5. A velocity of 0 makes the product 0.
                float absVelocity = Math.abs(value);
                float signVelocity = Math.signum(velocityValue);
                Object decayResult = Animations.animateDecay(animState, signVelocity * absVelocity, value, velocityRange, (Decay) this.instance, predicate, animContext);
                return decayResult == CoroutineSingletons.COROUTINE_SUSPENDED ? decayResult : (AnimResult) decayResult;
        }
    }

    @Override
    public final void onResult(Payload result) {
        com.google.android.gms.common.internal.a client = (GmsClient) this.instance;

        // Status code 0 goes to the client's m method; any other status is forwarded to the
        // client's callback only when one is set.
        if (result.statusCode == 0) {
            client.m(null, client.w);
            return;
        }

        CallbackHolder holder = client.o;
        if (holder != null)
            ((Callback) holder.callback).accept(result);
    }

    /**
     * Converts the template into key data, creates an entry with an unused id, and appends it to
     * the keyset. All of this runs under this object's monitor, so no other synchronized key
     * method can interleave; the nested lock on the same object is reentrant.
     */
    public final void addKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        synchronized (this) {
            KeysetEntry keysetEntry;
            synchronized (this) {
                KeyData keyData = KeyTemplates.convert(keyTemplate);
                keysetEntry = newKey(keyData, keyTemplate.getOutputPrefixType());
            }
            KeysetHolder keysetHolder = (KeysetHolder) instance;
            // The builder must be made mutable before each direct write to its keyset.
            keysetHolder.ensureMutable();
            Keyset.addKey((Keyset) keysetHolder.instance, keysetEntry);
        }
    }

    /**
     * Returns 0 while edge + delta stays on the near side of targetPosition. Past it, returns
     * whichever of delta and the overshoot is smaller in magnitude. With edge 0 and target 4, a
     * delta of 3 gives 3 ≤ 4 and returns 0. A delta of 10 gives an overshoot of 6, and since 6 is
     * smaller than 10 it returns 6.
     */
    public final float clampDelta(float delta, float edge, float targetPosition) {
        float thresholdedTarget = edge + delta;
        if (delta >= 0.0f && thresholdedTarget <= targetPosition) {
            return 0.0f;
        }
        if (delta < 0.0f && thresholdedTarget > targetPosition) {
            return 0.0f;
        }
        float overshoot = thresholdedTarget - targetPosition;
        if (Math.abs(delta) < Math.abs(overshoot)) {
            return delta;
        }
        return overshoot;
    }

    public final KeysetEntry newKey(KeyData keyData, OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        KeysetEntry build;
        synchronized (this) {
            int keyId;
            // Draws ids until hasKeyId reports one that no existing entry uses, so every id in the
            // keyset stays unique.
            do {
                synchronized (this) {
                    keyId = Random.randInt();
                }
            } while ((this).hasKeyId(keyId));
            // The prefix type is checked only after an id has been chosen; UNKNOWN_PREFIX throws
            // without building anything.
            if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            ProtoBuilder newBuilder = KeysetEntry.newBuilder();
            // Every setter call is preceded by ensureMutable on the builder.
            newBuilder.ensureMutable();
            KeysetEntry.setKeyData((KeysetEntry) newBuilder.instance, keyData);
            newBuilder.ensureMutable();
            KeysetEntry.setKeyId((KeysetEntry) newBuilder.instance, keyId);
            newBuilder.ensureMutable();
            KeysetEntry.setStatusEnabled((KeysetEntry) newBuilder.instance);
            newBuilder.ensureMutable();
            KeysetEntry.setOutputPrefixType((KeysetEntry) newBuilder.instance, outputPrefixType);
            build = (KeysetEntry) newBuilder.build();
        }
        return build;
    }

    public final Future getStrategy() {
        ThreadRegistry registry = ThreadRegistry.get();
        // A registry count of 1 returns a future that is already complete with true, without
        // touching the lock or the listeners.
        if (registry.getCount() == 1) {
            return new ImmediateFuture(true);
        }
        // The returned state starts as false and is handed to the listener.
        MutableState state = RuntimeUtils.mutableStateOf(Boolean.FALSE, Dispatcher.DEFAULT_POLICY);
        StateListener listener = new StateListener(state, this);
        ((ReadWriteLock) registry.lock).writeLock().lock();
        try {
            // In registry state 1 or 2, a Notifier for this listener is posted to the registry's
            // handler with that state; in any other state, the listener waits in pending.
            if (registry.state == 1 || registry.state == 2) {
                Handler handler = registry.handler;
                int state2 = registry.state;
                List mutableList = Arrays.asList(new StateListener[]{listener});
                handler.post(new Notifier(mutableList, state2, null));
            } else {
                registry.pending.add(listener);
            }
        } finally {
            ((ReadWriteLock) registry.lock).writeLock().unlock();
        }
        return state;
    }

    public synchronized KeysetHandle getKeysetHandle() throws GeneralSecurityException {
        Keyset keyset;

        // Builds the keyset from the keyset holder and wraps it in a handle; this is synchronized
        // with the key-adding methods.
        keyset = (Keyset) ((KeysetHolder) this.instance).build();
        return KeysetHandle.fromKeyset(keyset);
    }

    public final ArrayList getUploadTimestamps() {
        // The cutoff is one hour, 3600000 ms, before now; only strictly newer timestamps are kept.
        // At now = 10,000,000, a stamp of 6,400,000 is dropped and 6,400,001 is kept.
        long currentTimeMillis = System.currentTimeMillis() - 3600000;
        ArrayList arrayList = new ArrayList();
        try {
            // A missing key reads as "[]" and gives an empty list. A JSON error stops the loop and
            // returns whatever was collected before it.
            JSONArray jSONArray = new JSONArray(((SharedPreferences) this.instance).getString("log_upload_timestamps", "[]"));
            for (int i = 0; i < jSONArray.length(); i++) {
                long timestamp = jSONArray.getLong(i);
                if (timestamp > currentTimeMillis) {
                    arrayList.add(Long.valueOf(timestamp));
                }
            }
        } catch (JSONException ignored) {
        }
        return arrayList;
    }

    public final void translateBounds(float left, float top, float right, float bottom) {
        DisplayHelper displayHelper = (DisplayHelper) this.instance;
        CanvasOperations canvas = displayHelper.getCanvas();
        // Shrinks the current size by left + right in width and top + bottom in height: a width of
        // 100 with left 10 and right 20 gives 70.
        long size = Utils.sizeOf(SizeUtils.width(displayHelper.getMSIUnit()) - (right + left), SizeUtils.height(displayHelper.getMSIUnit()) - (bottom + top));
        // Negative results throw before the size or the canvas is changed.
        if (!(SizeUtils.width(size) >= 0.0f) || !(SizeUtils.height(size) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        displayHelper.setSize(size);
        canvas.moveTo(left, top);
    }

    public synchronized boolean hasKeyId(int keyId) {
        Iterator it;

        // A linear scan over the keyset's entries, comparing each key id.
        it = Collections.unmodifiableList(((Keyset) ((KeysetHolder) this.instance).instance).getKeysList()).iterator();
        while (it.hasNext()) {
            if (((KeysetEntry) it.next()).getKeyId() == keyId) {
                return true;
            }
        }
        return false;
    }

    public final KeyData createKey(ByteSequence serializedKeyFormat) throws GeneralSecurityException {
        try {
            KeyManager keyManager = (KeyManager) instance;
            KeyManagerInstance primitives = keyManager.getKeyManager();
            // Parses the serialized format, validates it and turns it into a key message; that
            // message's bytes become the KeyData value.
            Message parameters = primitives.parseKeyFormat(serializedKeyFormat);

            primitives.validateKey(parameters);
            Message keyData = primitives.toProto(parameters);
            ProtoBuilder keyDataBuilder = KeyData.newBuilder();

            String typeUrl = keyManager.getTypeUrl();
            keyDataBuilder.ensureMutable();
            KeyData.setTypeUrl((KeyData) keyDataBuilder.instance, typeUrl);
            ByteString value;
            try {
                // Serializes into an array sized exactly to the message, so the write must end
                // precisely at the buffer's limit.
                int size2 = ((SizedMessage) keyData).getSerializedSize(null);
                byte[] array = new byte[size2];
                OutputBuffer output = new OutputBuffer(array, size2);
                keyData.writeTo(output);
                int count = output.position - output.limit;
                // Any gap between position and limit means the size computation and the write
                // disagreed.
                if (count != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }

                value = new ByteString(array);
            } catch (IOException ex) {
                throw new RuntimeException(keyData.describe("ByteString"), ex);
            }

            keyDataBuilder.ensureMutable();
            KeyData.setValue((KeyData) keyDataBuilder.instance, value);
            KeyMaterialType keyMaterialType = keyManager.getKeyMaterialType();
            keyDataBuilder.ensureMutable();
            KeyData.setKeyMaterialType((KeyData) keyDataBuilder.instance, keyMaterialType);
            KeyData result = (KeyData) keyDataBuilder.build();

            return result;

        } catch (ProtoException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * Pairs each pointer input with the state stored for its id on the previous call, producing
     * one change per pointer. The stored map is then updated: pressed pointers are saved and
     * released ones are removed.
     */
    public final DisplayHelper applyColors(DisplayHelper displayHelper, AndroidComposeView androidComposeView) {
        Object deleted = MapSentinels.DELETED;
        LongArrayMap longArrayMap = (LongArrayMap) this.instance;
        List list = (List) displayHelper.value;
        LongArrayMap changes = new LongArrayMap(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PointerInput pointerInput = (PointerInput) list.get(i);
            // Binary search over the sorted keys; a negative index or a DELETED slot both mean no
            // earlier state.
            int index = Intrinsics.binarySearch(longArrayMap.keys, longArrayMap.size, pointerInput.id);
            Object value;
            if (index < 0 || (value = longArrayMap.values[index]) == deleted) {
                value = null;
            }
            PointerState pointerState = (PointerState) value;
            long previousX;
            long previousTime;
            boolean previousPressed;
            // On a pointer's first appearance, the previous position and time are its current ones
            // and previousPressed is false.
            if (pointerState == null) {
                previousX = pointerInput.x;
                previousTime = pointerInput.time;
                previousPressed = false;
            } else {
                previousX = pointerState.x;
                previousPressed = pointerState.pressed;
                previousTime = androidComposeView.z(pointerState.y);
            }
            changes.put(pointerInput.id, new PointerInputChange(pointerInput.id, pointerInput.x, pointerInput.time, pointerInput.pressed, pointerInput.pressure, previousX, previousTime, previousPressed, pointerInput.type, pointerInput.historical, pointerInput.scrollDelta, pointerInput.originalPosition));
            boolean pressed = pointerInput.pressed;
            if (pressed) {
                longArrayMap.put(pointerInput.id, new PointerState(pointerInput.x, pointerInput.y, pressed));
            } else {
                // A released pointer is removed lazily: its slot is marked DELETED and garbage is
                // set, rather than shifting the arrays.
                int removeIndex = Intrinsics.binarySearch(longArrayMap.keys, longArrayMap.size, pointerInput.id);
                if (removeIndex >= 0) {
                    Object[] values = longArrayMap.values;
                    if (values[removeIndex] != deleted) {
                        values[removeIndex] = deleted;
                        longArrayMap.garbage = true;
                    }
                }
            }
        }
        return new DisplayHelper(changes, 13, displayHelper);
    }

    /**
     * Synchronized, so the read, append and write of the stored list are not interleaved with
     * another call on this holder.
     */
    public final synchronized void recordUploadTimestamp() {
        // Reusing the reader drops entries older than an hour before the new one is appended,
        // which keeps the stored list to roughly the last hour.
        ArrayList uploadTimestamps = getUploadTimestamps();
        uploadTimestamps.add(Long.valueOf(System.currentTimeMillis()));
        JSONArray jSONArray = new JSONArray();
        Iterator it = uploadTimestamps.iterator();
        while (it.hasNext()) {
            jSONArray.put((Long) it.next());
        }
        ((SharedPreferences) this.instance).edit().putString("log_upload_timestamps", jSONArray.toString()).commit();
    }

    public final void rotateAround(float x, float y, long pivot) {
        CanvasOperations canvas = ((DisplayHelper) this.instance).getCanvas();
        // The lineTo call is bracketed between moveTo with the pivot's coordinates and moveTo with
        // their negations.
        canvas.moveTo(TimeFormat.getX(pivot), TimeFormat.getY(pivot));
        canvas.lineTo(x, y);
        canvas.moveTo(-TimeFormat.getX(pivot), -TimeFormat.getY(pivot));
    }

    public final void unbindSafely(Context context, ServiceConnection serviceConnection) {
        ConcurrentHashMap concurrentMap = (ConcurrentHashMap) this.instance;
        // Wrappers and untracked connections are unbound as passed; a tracked connection is
        // unbound through the value the map stored for it.
        if ((serviceConnection instanceof ConnectionWrapper) || !concurrentMap.containsKey(serviceConnection)) {
            try {
                // Unbind errors are ignored, so unbinding a connection that is no longer bound
                // does not throw.
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
            }
            return;
        }
        try {
            ServiceConnection trackedConnection = (ServiceConnection) concurrentMap.get(serviceConnection);
            try {
                context.unbindService(trackedConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
            }
        } finally {
            // The entry is removed even if unbinding throws something other than the ignored
            // exceptions.
            concurrentMap.remove(serviceConnection);
        }
    }

    public final void writeBytes(int fieldNumber, ByteSequence byteSequence) {
        OutputBuffer outputBuffer = (OutputBuffer) this.instance;
        // Protobuf length-delimited encoding: the tag with wire type 2, then the byte count, then
        // the raw bytes. The sequence must be a ByteString for the raw copy.
        outputBuffer.writeTag(fieldNumber, 2);
        outputBuffer.writeLength(byteSequence.size());
        ByteString byteString = (ByteString) byteSequence;
        outputBuffer.writeRaw(byteString.bytes, byteString.getOffset(), byteString.size());
    }

    public final void writeGroup(int fieldNumber, Object message, MessageWriter messageWriter) {
        OutputBuffer outputBuffer = (OutputBuffer) this.instance;
        Message group = (Message) message;
        // Wire type 3 opens the group and wire type 4 closes it with the same field number; the
        // group has no length prefix.
        outputBuffer.writeTag(fieldNumber, 3);
        messageWriter.write(group, outputBuffer.owner);
        outputBuffer.writeTag(fieldNumber, 4);
    }

    public final void writeMessage(int fieldNumber, Object message, MessageWriter messageWriter) {
        OutputBuffer outputBuffer = (OutputBuffer) this.instance;
        Message writeFixed = (Message) message;
        outputBuffer.writeTag(fieldNumber, 2);
        // The length prefix comes from the size the MessageWriter computes, so it must match the
        // bytes that write then emits.
        outputBuffer.writeLength(writeFixed.getSerializedSize(messageWriter));
        messageWriter.write(writeFixed, outputBuffer.owner);
    }

    @Override
    public final String toString() {
        // Only type 1 has a name; all other types use Object's default string.
        switch (this.type) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    public final boolean bindServiceCompat(Context context, String str, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        ConcurrentHashMap concurrentMap = (ConcurrentHashMap) this.instance;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Skips packages that are in the stopped state.
                if ((PackageHelper.get(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        boolean bindService;
        if (!(serviceConnection instanceof ConnectionWrapper)) {
            // Non-wrapper connections are registered mapping to themselves so that unbindSafely
            // can find them later.
            ServiceConnection existing = (ServiceConnection) concurrentMap.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction());
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload is used only on SDK 29 and above and only when an executor
                // is given; otherwise the classic three-argument bind runs.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bindService = context.bindService(intent, flags, executor, serviceConnection);
                } else {
                    bindService = context.bindService(intent, serviceConnection, flags);
                }
            } catch (Throwable th) {
                // The two-argument remove deletes the entry only if it still maps to this
                // connection, undoing the registration when binding throws or returns false.
                concurrentMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (!bindService) {
                concurrentMap.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bindService = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bindService = context.bindService(intent, serviceConnection, flags);
            }
        }
        return bindService;
    }
}
