package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import com.google.crypto.tink.prf.Prf;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

/**
 * Serves three separate roles, chosen by constructor: a wrapper over an Android Paint, a Tink Prf
 * that computes HMAC tags with a Mac kept per thread, and a keyframe animation spec that
 * interpolates AnimVectors. The four fields change meaning by role. property holds the Paint, the
 * ThreadLocal of Mac, or the keyframe map. durationMillis holds the blend mode, the maximum tag
 * length in bytes, or the animation length. startValue and endValue hold the shader and color
 * filter, the algorithm name and key, or the scratch value and velocity vectors. A method meant
 * for another role fails with ClassCastException when it casts property.
 */
public final class FloatKeyframeAnimator implements Prf, VectorAnimationSpec {
    public final Object property;
    public int durationMillis;
    public Object startValue;
    public Object endValue;

    /**
     * Paint role. The blend mode starts at 3, so a later setBlendMode(3) returns early and changes
     * nothing on the Paint.
     */
    public FloatKeyframeAnimator(Paint paint) {
        this.property = paint;
        this.durationMillis = 3;
    }

    public FloatKeyframeAnimator(String algorithm, SecretKeySpec keySpec) throws GeneralSecurityException {
        // HMAC role. The ThreadLocal is created first, but a Mac is fetched from it only at the
        // end, after the algorithm name and key are stored in startValue and endValue.
        this.property = new ThreadLocalMac(this);
        if (!FipsPolicy.isCompatible(2)) {
            throw new GeneralSecurityException(
                    "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        this.startValue = algorithm;
        this.endValue = keySpec;
        // Keys shorter than 16 bytes are rejected before the algorithm name is checked.
        if (keySpec.getEncoded().length < 16) {
            throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
        }
        // durationMillis becomes the digest length in bytes for the chosen algorithm, which caps
        // the tag size that compute accepts. For example, HMACSHA256 gives 32.
        switch (algorithm) {
            case "HMACSHA1":
                this.durationMillis = 20;
                break;
            case "HMACSHA224":
                this.durationMillis = 28;
                break;
            case "HMACSHA256":
                this.durationMillis = 32;
                break;
            case "HMACSHA384":
                this.durationMillis = 48;
                break;
            case "HMACSHA512":
                this.durationMillis = 64;
                break;
            default:
                throw new NoSuchAlgorithmException("unknown Hmac algorithm: " + algorithm);
        }
        ((ThreadLocal) this.property).get();
    }

    /**
     * Keyframe role. The map is keyed by Integer frame time in milliseconds, and each value is a
     * ValuePair of an AnimVector and the Easing that starts at that keyframe.
     */
    public FloatKeyframeAnimator(LinkedHashMap keyframes, int durationMillis) {
        this.property = keyframes;
        this.durationMillis = durationMillis;
    }

    @Override
    public byte[] compute(byte[] input, int outputSize) throws InvalidAlgorithmParameterException {
        ThreadLocal threadLocal = (ThreadLocal) this.property;
        // With HMACSHA256 a request for 16 bytes returns the first 16 bytes of the 32-byte tag,
        // and a request for 33 bytes is rejected.
        if (outputSize > this.durationMillis) {
            throw new InvalidAlgorithmParameterException("tag size too big");
        } else {
            ((Mac) threadLocal.get()).update(input);
            // doFinal also resets the thread's Mac, so each call starts from an empty input on
            // that thread.
            return Arrays.copyOf(((Mac) threadLocal.get()).doFinal(), outputSize);
        }
    }

    @Override
    public int getDelayMillis() {
        // With no delay, the other methods measure play time from zero, which is why they subtract
        // 0.
        return 0;
    }

    /**
     * Maps BUTT to 0, ROUND to 1 and SQUARE to 2, the reverse of setStrokeCap2. A null cap gives
     * 0.
     */
    public int getStrokeCapIndex() {
        Paint.Cap cap = ((Paint) this.property).getStrokeCap();
        if (cap == null) {
            return 0;
        } else {
            switch (cap) {
                case BUTT -> {
                    return 0;
                }
                case ROUND -> {
                    return 1;
                }
                case SQUARE -> {
                    return 2;
                }
                default -> {
                    return 0;
                }
            }
        }
    }

    /**
     * Maps MITER to 0, ROUND to 1 and BEVEL to 2, matching setStrokeJoin2. A null join gives 0.
     */
    public int getStrokeJoinIndex() {
        Paint.Join join = ((Paint) this.property).getStrokeJoin();
        if (join == null) {
            return 0;
        } else {
            switch (join) {
                case BEVEL -> {
                    return 2;
                }
                case MITER -> {
                    return 0;
                }
                case ROUND -> {
                    return 1;
                }
                default -> {
                    return 0;
                }
            }
        }
    }

    @Override
    public AnimVector getVelocityFromNanos(
            long time,
            AnimVector initialValue,
            AnimVector targetValue,
            AnimVector initialVelocity
    ) {
        // Converts nanoseconds to whole milliseconds and clamps them to 0 to durationMillis. For
        // example, 250,000,000 ns with a duration of 200 gives 200.
        long startTimeMs = time / 1_000_000L;
        long playTime = RangesKt.coerceIn(startTimeMs - 0, 0L, this.durationMillis);

        // At or before the start there is no previous millisecond to compare against, so the
        // caller's initial velocity is returned unchanged.
        if (playTime <= 0L) {
            return initialVelocity;
        } else {
            // Velocity is the value change across the last millisecond times 1000 for a per-second
            // rate. For example, values 0.40 and then 0.42 give 20.
            AnimVector previousValue = this.getValueFromNanos(
                    (playTime - 1L) * 1_000_000L,
                    initialValue,
                    targetValue,
                    initialVelocity
            );
            // The next call may overwrite the scratch vector that previousValue is, so its values
            // are kept first.
            float[] previous = new float[previousValue.getSize()];
            for (int i = 0; i < previous.length; i++) {
                previous[i] = previousValue.get(i);
            }
            AnimVector currentValue = this.getValueFromNanos(
                    playTime * 1_000_000L,
                    initialValue,
                    targetValue,
                    initialVelocity
            );

            // The scratch vectors are created once from initialValue and shared with
            // getValueFromNanos. startValue holds the value and endValue holds the velocity.
            if ((AnimVector) this.startValue == null) {
                this.startValue = initialValue.newInstance();
                this.endValue = initialValue.newInstance();
            }

            int size = previousValue.getSize();
            for (int i = 0; i < size; i++) {
                AnimVector vector = (AnimVector) this.endValue;
                if (vector == null) {
                    Checks.throwUninitialized("velocityVector");
                    throw null;
                }
                // Each call returns the same endValue object, so a caller that keeps a velocity
                // across calls must copy it.
                vector.set(i, (currentValue.get(i) - previous[i]) * 1000.0F);
            }

            AnimVector vector = (AnimVector) this.endValue;
            if (vector == null) {
                Checks.throwUninitialized("velocityVector");
                throw null;
            }
            return vector;
        }
    }

    @Override
    public int getDurationMillis() {
        return this.durationMillis;
    }

    @Override
    public AnimVector getValueFromNanos(
            long time,
            AnimVector initialValue,
            AnimVector targetValue,
            AnimVector initialVelocity
    ) {
        long startTimeMs = time / 1_000_000L;
        // Converts nanoseconds to milliseconds and clamps them to 0 to durationMillis, then
        // narrows the result to an int so it matches the Integer map keys.
        int playTime = (int) RangesKt.coerceIn(startTimeMs - 0, 0L, this.durationMillis);
        LinkedHashMap keyframes = (LinkedHashMap) this.property;

        // A keyframe at exactly this millisecond returns that keyframe's own stored vector, not
        // the scratch vector. This takes priority over the start and end checks below.
        if (keyframes.containsKey(playTime)) {
            return (AnimVector) ((ValuePair) MapsKt.getValue(keyframes, playTime)).first;
        }

        if (playTime >= this.durationMillis) {
            return targetValue;
        }

        if (playTime <= 0) {
            return initialValue;
        }

        // With no keyframes around the play time, the segment runs from initialValue at 0 to
        // targetValue at durationMillis, using the default easing.
        AnimVector fromVector = initialValue;
        AnimVector toVector = targetValue;
        int prevKeyframeTime = 0;
        int nextKeyframeTime = this.durationMillis;
        Easing easing = EasingDefaults.defaultEasing;

        Iterator iterator = keyframes.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry keyframe = (Map.Entry) iterator.next();
            int keyframeTime = ((Number) keyframe.getKey()).intValue();
            ValuePair keyframeInfo = (ValuePair) keyframe.getValue();

            // Keeps the latest keyframe before playTime, whose easing then drives the segment, and
            // the earliest keyframe after it. The >= and <= bounds make the result independent of
            // map order. For example, keyframes at 100 and 300 with playTime 200 give prev 100 and
            // next 300.
            if (playTime > keyframeTime && keyframeTime >= prevKeyframeTime) {
                fromVector = (AnimVector) keyframeInfo.first;
                easing = (Easing) keyframeInfo.second;
                prevKeyframeTime = keyframeTime;
            } else if (playTime < keyframeTime && keyframeTime <= nextKeyframeTime) {
                toVector = (AnimVector) keyframeInfo.first;
                nextKeyframeTime = keyframeTime;
            }
        }

        // The earlier returns ensure prev < playTime < next, so the divisor is positive. The
        // example above gives (200 - 100) / (300 - 100) = 0.5.
        float fraction = (float) (playTime - prevKeyframeTime)
                / (nextKeyframeTime - prevKeyframeTime);
        float interpolatorValue = easing.transform(fraction);

        if ((AnimVector) this.startValue == null) {
            this.startValue = initialValue.newInstance();
            this.endValue = initialValue.newInstance();
        }

        int size = fromVector.getSize();
        for (int i = 0; i < size; i++) {
            AnimVector vector = (AnimVector) this.startValue;
            if (vector == null) {
                Checks.throwUninitialized("valueVector");
                throw null;
            }
            float from = fromVector.get(i);
            float to = toVector.get(i);
            DisplayHelper converter = Converters.defaultConverter;
            // Blends linearly by the eased fraction. For example, from 0 to 10 with eased value
            // 0.25 gives 2.5.
            vector.set(i, to * interpolatorValue + (1 - interpolatorValue) * from);
        }

        AnimVector vector = (AnimVector) this.startValue;
        if (vector == null) {
            Checks.throwUninitialized("valueVector");
            throw null;
        }
        return vector;
    }

    /**
     * Scales alpha from the range 0 to 1 to the range 0 to 255 with Math.rint, which rounds halves
     * to even. For example, 0.5 gives 127.5 and then 128.
     */
    public void setAlpha2(float alpha) {
        ((Paint) this.property).setAlpha((int) Math.rint(alpha * 255));
    }

    /**
     * In the Paint role the blend mode is cached in durationMillis, so setting the current mode
     * again skips the Paint update.
     */
    public void setBlendMode(int blendMode) {
        if (this.durationMillis == blendMode) return;

        this.durationMillis = blendMode;
        Paint paint = (Paint) this.property;

        // API 29 and later take the blend mode through BlendModeHelper. Older versions get a
        // PorterDuffXfermode converted from the same value.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeHelper.INSTANCE.setBlendMode(paint, blendMode);
        } else {
            paint.setXfermode(new PorterDuffXfermode(Coroutines.toPorterDuffMode(blendMode)));
        }
    }

    /**
     * Converts the long color to a packed ARGB int with CommonUtils.toArgb before passing it to
     * the Paint.
     */
    public void setColor2(long color) {
        ((Paint) this.property).setColor(CommonUtils.toArgb(color));
    }

    /**
     * Keeps the holder in endValue and gives the Paint its native filter. A null holder clears the
     * Paint's filter.
     */
    public void setColorFilter2(ColorFilterHolder colorFilter) {
        this.endValue = colorFilter;
        ((Paint) this.property).setColorFilter(colorFilter != null ? colorFilter.nativeFilter : null);
    }

    /**
     * Keeps the shader in startValue as well as setting it on the Paint.
     */
    public void setShader2(Shader value) {
        this.startValue = value;
        ((Paint) this.property).setShader(value);
    }

    /**
     * Index 1 gives ROUND and 2 gives SQUARE. 0 and any out-of-range index give BUTT.
     */
    public void setStrokeCap2(int index) {
        ((Paint) this.property).setStrokeCap(index == 2 ? Paint.Cap.SQUARE
                : index == 1 ? Paint.Cap.ROUND : index == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    /**
     * Index 1 gives ROUND and 2 gives BEVEL. 0 and any out-of-range index give MITER.
     */
    public void setStrokeJoin2(int index) {
        ((Paint) this.property).setStrokeJoin(index == 0 ? Paint.Join.MITER
                : index == 2 ? Paint.Join.BEVEL : index == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    /**
     * Only index 1 gives STROKE. Every other index gives FILL.
     */
    public void setStyle2(int index) {
        ((Paint) this.property).setStyle(index == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
