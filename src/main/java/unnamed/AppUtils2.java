/*
 * Groups static helpers that keep no fields of their own. ShowColorItem is a restartable
 * composable that wraps its arguments in a ColorGridElement modifier and registers
 * ShowColorItemContent to call it again on recomposition. requireComposition returns its argument
 * or fails. decodeBase64 and encodeBase64 convert between Base64 text and bytes through the lookup
 * tables in Base64Tables. readMediaInfo opens a media file with MediaExtractor and reports its
 * duration and whether it has video and audio tracks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class AppUtils2 {
    /**
     * Composable entry point: j and function1 are the only inputs whose changes are tracked here,
     * while i2 carries the caller's change flags and is passed on unchanged to the restart lambda.
     */
    public static final void ShowColorItem(long j, Modifier modifier, int i, float f, float f2, long j2, Function1 function1, Composer composer, int i2) {
        // Throws NullPointerException when function1 is null, before any group is started.
        function1.getClass();
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(252792993);
        // Adds change bits to the caller's flags: 4 if j changed or 2 if it is the same, and
        // 8388608 if function1 is a different instance or 4194304 if it is the same one.
        int i3 = i2 | (composerCore.changed(j) ? 4 : 2) | (composerCore.changedInstance(function1) ? 8388608 : 4194304);
        // The body runs unless the masked flags match the all-unchanged pattern 4793490 and the
        // composer allows skipping.
        if (composerCore.shouldExecute((0x492493 & i3) != 4793490, i3 & 1)) {
            // Every argument except modifier, composer and flags goes into the ColorGridElement,
            // which is chained after the caller's modifier so the caller's modifiers apply first.
            TextEditComposables.Placeholder(composerCore, modifier.then(new ColorGridElement(j, i, f, f2, j2, function1)));
        } else {
            composerCore.skipToGroupEnd();
        }
        // A null scope leaves nothing to register; otherwise the lambda calls this method again
        // with the same arguments and the original flags i2.
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ShowColorItemContent(j, modifier, i, f, f2, j2, function1, i2));
        }
    }

    /**
     * Returns a non-null argument as is; null is reported through ComposeAssertions.fail with an
     * inconsistency message.
     */
    public static final LocationHolder requireComposition(LocationHolder locationHolder) {
        LocationHolder anchor = locationHolder;
        if (anchor == null) {
            anchor = null;
        }
        if (anchor != null) {
            return anchor;
        }
        ComposeAssertions.fail("Inconsistent composition");
        // Reached only if fail returns normally, in which case the method yields null.
        UnreachableCode.reached();
        return null;
    }

    /**
     * Decodes with a state machine: states 0 to 3 count the 6-bit digits gathered for the current
     * group, 4 means one padding marker followed two digits, and 5 means padding is complete. A
     * table value of -1 marks a character that is skipped, -2 a padding marker, and any other
     * negative value an invalid character. Bad input is logged and null is returned.
     */
    public static byte[] decodeBase64(String s) {
        // getBytes uses the platform default charset; the table is indexed by each byte masked to
        // 0–255.
        byte[] bytes = s.getBytes();
        int length = bytes.length;
        // Upper bound on the output, since four input bytes give at most three. Example: 8
        // characters give a capacity of 6; padding and skipped characters make the real length
        // smaller, and the result is trimmed at the end.
        int capacity = length * 3 / 4;
        byte[] out = new byte[capacity];
        int[] table = Base64Tables.decodeTable;
        int x = 0;
        int state = 0;
        int value = 0;
        int outIndex = 0;
        while (true) {
            finish: {
                if (x < length) {
                    if (state == 0) {
                        // fast path: whole groups of four valid characters
                        while (true) {
                            int next = x + 4;
                            if (next <= length) {
                                // A negative table entry shifted left keeps its sign bit, so value
                                // is non-negative only if all four characters are real digits; one
                                // skipped, padding or invalid character sends the group to the
                                // per-character path below.
                                value = table[bytes[x] & 0xff] << 18 | table[bytes[x + 1] & 0xff] << 12
                                        | table[bytes[x + 2] & 0xff] << 6 | table[bytes[x + 3] & 0xff];
                                if (value >= 0) {
                                    // The 24 bits are split into three bytes, most significant
                                    // first.
                                    out[outIndex + 2] = (byte) value;
                                    out[outIndex + 1] = (byte) (value >> 8);
                                    out[outIndex] = (byte) (value >> 16);
                                    outIndex += 3;
                                    x = next;
                                    continue;
                                }
                            }
                            // All input was consumed on an exact group boundary, so control goes
                            // straight to the end checks.
                            if (x >= length) {
                                break finish;
                            }
                            break;
                        }
                    }
                    int next = x + 1;
                    // Per-character path, one character per pass: it handles the tail and any
                    // group that contains skipped or padding characters.
                    int digit = table[bytes[x] & 0xff];
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        // After padding is complete only skippable characters may
                                        // follow; anything else is an error.
                                        if (state == 5 && digit != -1) {
                                            break;
                                        }
                                    } else if (digit == -2) {
                                        // A second padding marker after two digits completes the
                                        // group.
                                        state++;
                                    } else if (digit != -1) {
                                        break;
                                    }
                                } else if (digit >= 0) {
                                    // The fourth digit completes 24 bits: three bytes are emitted
                                    // and the state returns to 0, so the fast path can resume.
                                    digit |= value << 6;
                                    out[outIndex + 2] = (byte) digit;
                                    out[outIndex + 1] = (byte) (digit >> 8);
                                    out[outIndex] = (byte) (digit >> 16);
                                    outIndex += 3;
                                    state = 0;
                                    value = digit;
                                } else if (digit == -2) {
                                    // Padding after three digits: the 18 bits hold two bytes, and
                                    // the low two bits are dropped.
                                    out[outIndex + 1] = (byte) (value >> 2);
                                    out[outIndex] = (byte) (value >> 10);
                                    outIndex += 2;
                                    state = 5;
                                } else if (digit != -1) {
                                    break;
                                }
                            } else if (digit < 0) {
                                if (digit == -2) {
                                    // Padding after two digits: the 12 bits hold one byte, and
                                    // state 4 then expects a second padding marker.
                                    out[outIndex] = (byte) (value >> 4);
                                    state = 4;
                                    outIndex++;
                                } else if (digit != -1) {
                                    break;
                                }
                            } else {
                                digit |= value << 6;
                                state++;
                                value = digit;
                            }
                        } else if (digit < 0) {
                            // A padding marker after zero or one digit is an error, while
                            // skippable characters are just passed over.
                            if (digit != -1) {
                                break;
                            }
                        } else {
                            digit |= value << 6;
                            state++;
                            value = digit;
                        }
                    } else if (digit < 0) {
                        if (digit != -1) {
                            break;
                        }
                    } else {
                        state++;
                        value = digit;
                    }
                    // Every accepted character advances the position by one, skipped characters
                    // included.
                    x = next;
                    continue;
                }
            }
            // End of input: state 1 (a lone digit) and state 4 (only one of two padding markers)
            // are errors; states 2 and 3 flush their partial bits as one or two bytes; states 0
            // and 5 need nothing more.
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            break;
                        }
                    } else {
                        int secondIndex = outIndex + 1;
                        out[outIndex] = (byte) (value >> 10);
                        outIndex += 2;
                        out[secondIndex] = (byte) (value >> 2);
                    }
                } else {
                    out[outIndex] = (byte) (value >> 4);
                    outIndex++;
                }
                // Example: two digits followed by two padding markers, 4 characters in all, end in
                // state 5 with one byte written, so a 1-byte copy of the 3-byte buffer is
                // returned.
                if (outIndex == capacity) {
                    return out;
                }
                byte[] result = new byte[outIndex];
                System.arraycopy(out, 0, result, 0, outIndex);
                return result;
            }
            break;
        }
        // Every malformed input ends here: the message is logged and null is returned instead of
        // an exception being thrown.
        ErrorReporter.logError("bad base-64");
        return null;
    }

    /**
     * Writes four encoding-table characters for each three input bytes and pads the final group
     * with byte 61. The output length is a multiple of four: 5 input bytes give 4 + 4 = 8, and
     * empty input gives an empty array.
     */
    public static byte[] encodeBase64(byte[] bArr) {
        byte[] binaryData = bArr;
        int iLen = binaryData.length;
        byte[] buffer = Base64Tables.encodeTable;
        int fullSize = iLen / 3 * 4;
        // One extra group of four is added when the input length is not a multiple of three.
        byte[] out = new byte[iLen % 3 > 0 ? fullSize + 4 : fullSize];
        int index = 0;
        int outIndex = 0;
        int chunks = -1;
        while (true) {
            int next = index + 3;
            if (next > iLen) {
                break;
            }
            // Packs three bytes into 24 bits, each masked to 0–255 so that sign extension cannot
            // reach the higher bits.
            int value = (binaryData[index] & 0xff) << 16 | (binaryData[index + 1] & 0xff) << 8;
            index += 2;
            int value2 = binaryData[index] & 0xff | value;
            // The 24 bits are read as four 6-bit indices into the encoding table, highest first.
            out[outIndex] = buffer[value2 >> 18 & 0x3f];
            out[outIndex + 1] = buffer[value2 >> 12 & 0x3f];
            out[outIndex + 2] = buffer[value2 >> 6 & 0x3f];
            out[outIndex + 3] = buffer[value2 & 0x3f];
            int afterGroup = outIndex + 4;
            if (--chunks == 0) {
                outIndex += 5;
                out[afterGroup] = 10;
                chunks = 19;
            } else {
                outIndex = afterGroup;
            }
            index = next;
        }
        // One leftover byte: shifted left by 4 it fills two 6-bit indices, and two padding bytes
        // follow.
        if (index == iLen - 1) {
            int bits = (binaryData[index] & 0xff) << 4;
            out[outIndex] = buffer[bits >> 6 & 0x3f];
            int padIndex = outIndex + 2;
            out[outIndex + 1] = buffer[bits & 0x3f];
            outIndex += 3;
            out[padIndex] = 61;
            out[outIndex] = 61;
            return out;
        }
        // iLen is reused as the position where exactly two bytes remain. With no remainder, index
        // equals the original length and neither branch runs. Example: 5 bytes leave index at 3,
        // which equals 5 - 2.
        iLen -= 2;
        if (index == iLen) {
            // Two leftover bytes: their 16 bits, shifted into 18, give three indices and one
            // padding byte.
            int i02 = (binaryData[index] & 0xff) << 10;
            int i2 = (binaryData[index + 1] & 0xff) << 2 | i02;
            out[outIndex] = buffer[i2 >> 12 & 0x3f];
            int lastIndex = outIndex + 2;
            out[outIndex + 1] = buffer[i2 >> 6 & 0x3f];
            outIndex += 3;
            out[lastIndex] = buffer[i2 & 0x3f];
            out[outIndex] = 61;
        }
        return out;
    }

    /**
     * Failures while opening or reading the file yield an empty MediaInfo instead of an exception.
     * When a video track exists its format supplies the duration; the audio track's format is used
     * only when there is no video track.
     */
    public static MediaInfo readMediaInfo(String filePath) {
        // Throws NullPointerException for a null path, before the try block.
        filePath.getClass();
        MediaExtractor localExtractor = null;
        try {
            localExtractor = new MediaExtractor();
            localExtractor.setDataSource(filePath);
            // Each result is compared with -1 below to mean that no such track exists.
            int selectVideoTrack = FaceBeautyUtils.selectVideoTrack(localExtractor);
            int selectAudioTrack = FaceBeautyUtils.selectAudioTrack(localExtractor);
            MediaFormat targetFormat;
            if (selectVideoTrack != -1) {
                targetFormat = localExtractor.getTrackFormat(selectVideoTrack);
                targetFormat.getClass();
            } else {
                // Neither track was found, so the extractor is released and the default MediaInfo
                // is returned.
                if (selectAudioTrack == -1) {
                    localExtractor.release();
                    return new MediaInfo();
                }
                targetFormat = localExtractor.getTrackFormat(selectAudioTrack);
                targetFormat.getClass();
            }
            // Duration in microseconds from the chosen format, or 0 when the format lacks the key.
            long j = targetFormat.containsKey("durationUs") ? targetFormat.getLong("durationUs") : 0L;
            // The extractor is released on the normal path here, and in the catch block on
            // failure.
            localExtractor.release();
            return new MediaInfo(j, selectVideoTrack != -1, selectAudioTrack != -1);
        } catch (Exception e) {
            // The extractor is still null if its constructor threw.
            if (localExtractor != null) {
                localExtractor.release();
            }
            return new MediaInfo();
        }
    }
}
