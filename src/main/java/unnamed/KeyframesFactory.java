/*
 * Converts a KeyframesConfig into a FloatKeyframeAnimator. Each filled slot of the config's
 * int-keyed map becomes a ValuePair of the converted vector value and its easing, stored under the
 * same frame time. That map and the config's duration then build the animator.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class KeyframesFactory implements VectorSpecFactory {

    public final KeyframesConfig source;

    public KeyframesFactory(KeyframesConfig keyframes) {
        this.source = keyframes;
    }

    @Override
    public final FloatKeyframeAnimator vectorize(DisplayHelper converter) {
        LinkedHashMap vectorizedKeyframes = new LinkedHashMap<>();

        KeyframesConfig keyframes = this.source;
        IntKeyedMap keyframeMap = (IntKeyedMap) keyframes.keyframes;

        int[] keyframeKeys = keyframeMap.keys;
        Object[] keyframeValues = keyframeMap.values;
        long[] occupiedSlots = keyframeMap.metadata;

        // Walks the map's metadata groups; a byte below 0x80 marks a filled slot.
        int lastGroup = occupiedSlots.length - 2;
        // A table with fewer than two longs is not scanned, so the animator gets an empty keyframe
        // map.
        if (lastGroup >= 0) {
            int group = 0;

            while (true) {
                long group2 = occupiedSlots[group];
                // The constant equals 0x8080808080808080L. A group in which every byte has its
                // high bit set and the next bit clear holds no filled slot, so it is skipped
                // whole.
                if ((~group2 << 7 & group2 & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before the last. For the last group, group -
                    // lastGroup is 0, ~0 >>> 31 is 1, and n is 7.
                    int n = 8 - (~(group - lastGroup) >>> 31);

                    for (int slot = 0; slot < n; slot++) {
                        if ((255L & group2) < 128L) {
                            // The slot index is group * 8 + slot. For example, group 2, slot 3
                            // reads entry 19 of the keys and values arrays.
                            int index = (group << 3) + slot;
                            int key = keyframeKeys[index];
                            KeyframeEntry data = (KeyframeEntry) keyframeValues[index];
                            Integer frame = key;
                            // Each keyframe value passes through the converter's toVector
                            // function, so the animator stores vectors rather than the raw values.
                            Object value = ((Function1) converter.toVector).invoke(data.value);
                            Easing easing = data.easing;

                            vectorizedKeyframes.put(frame, new ValuePair(value, easing));
                        }
                        group2 >>= 8;
                    }

                    // Only the last group has n below 8, so leaving here ends the scan after its
                    // seven slots.
                    if (n != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                ++group;
            }
        }

        return new FloatKeyframeAnimator(vectorizedKeyframes, keyframes.durationMillis);
    }
}
