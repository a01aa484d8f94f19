/*
 * Collects static helpers that share no state: a keyset pair factory, a scaled 16-bit writer, an
 * alpha-inverting bitmap conversion, a container sniffer and a builder that groups enabled keys by
 * output prefix. The sniffer peeks 8-byte box headers from a DataSource3 within a scan limit that
 * starts at 4096 bytes and can grow for two box types. It classifies the stream from the types and
 * brands it meets. The key builder walks a keyset once, turns enabled keys into primitives grouped
 * by prefix, and wraps the groups in a MultiKeyDecrypter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class MediaSniffer {
    /**
     * Starting scan limit in bytes; a known shorter file length replaces it, and two box types can
     * raise it during the scan.
     */
    private static final int MAX_SNIFFING_BYTES = 4096;
    /**
     * Initial BitReader capacity; reset is called with each read length before the buffer is
     * filled.
     */
    private static final int SNIFFING_BUFFER_SIZE = 64;

    /**
     * Each argument passes through Pixels.requirePositive before it is wrapped, so both checks run
     * before the KeysetPair exists; the first value becomes the first Pixels.
     */
    public static final KeysetPair createKeysetPair(int first, int second) {
        Pixels.requirePositive(first);
        Pixels pixels1 = new Pixels(first);
        Pixels.requirePositive(second);
        Pixels pixels2 = new Pixels(second);
        return new KeysetPair(pixels1, pixels2);
    }

    /**
     * Maps value from -range..range onto 0..1, scales it to 0..65535 and writes it big-endian into
     * two bytes at offset. Example: range 2, value 1 gives 0.75, and 0.75 * 65535 = 49151.25
     * rounds to 49151 = 0xBFFF, so output[offset] = 0xBF and output[offset + 1] = 0xFF. Before
     * scaling, the value is passed to MathUtils3.coerceInFloat with bounds 0 and 1.
     */
    public static final void writeScaledShort(float range, byte[] output, int offset, float value) {
        float normalized = (value / range) * 0.5f + 0.5f;
        normalized = MathUtils3.coerceInFloat(normalized, 0.0f, 1.0f);
        int index = RoundingUtils.roundToInt(normalized * 65535.0f);
        // The unsigned shift and the byte casts keep bits 15..8 and bits 7..0 of index.
        output[offset] = (byte) (index >>> 8);
        output[offset + 1] = (byte) index;
    }

    /**
     * A major or compatible brand equal to any entry here sets foundAdvanced.
     */
    public static final int[] BOX_TYPES =
            new int[]{1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
                    1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121,
                    862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176,
                    1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332,
                    1885955686};

    /**
     * Takes an ALPHA_8 bitmap of the same size from the pool and draws the source through a color
     * matrix whose last row gives alpha' = 255 - alpha, while the color rows pass RGB through.
     * Example: alpha 255 becomes 0, and alpha 55 becomes 200. The canvas comes from CanvasPool and
     * goes back after the single draw.
     */
    public static Bitmap toAlpha8Bitmap(Bitmap bitmap, BitmapPool bitmapPool) {
        BitmapPool pool = bitmapPool;
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ALPHA_8);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        float[] matrix = new float[]{
                1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, -1.0f, 255.0f
        };
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));

        Canvas canvas = CanvasPool.obtain();
        canvas.setBitmap(result);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        CanvasPool.release(canvas);

        return result;
    }

    /**
     * Returns ParseError for a box size smaller than its header and TaggedPayload when the brand
     * box matches no brand. Otherwise, after the scan, it returns UNKNOWN when foundAdvanced was
     * never set, IncorrectFragmentation when isAnrEligible and foundTopLevel disagree, and null
     * when they agree.
     */
    public static SniffResult sniffContainerType(DataSource3 dataSource, boolean isAnrEligible) {
        long fileLength = dataSource.getLength();
        // A file length of -1 means unknown. Example: a length of 1000 gives a limit of 1000,
        // while a length of 10000 or -1 gives 4096.
        long maxSniffingLengthLong = fileLength != -1L && fileLength <= (long) MAX_SNIFFING_BYTES ? fileLength : (long) MAX_SNIFFING_BYTES;
        int maxSniffingLength = (int) maxSniffingLengthLong;

        int bytesSearched = 0;
        boolean foundTopLevel = false;
        boolean foundAdvanced = false;
        BitReader buffer = new BitReader(SNIFFING_BUFFER_SIZE);

        while (bytesSearched < maxSniffingLength) {

            buffer.reset(8);
            // Each pass peeks an 8-byte header into buffer bytes 0..7; a failed read ends the scan
            // with the flags gathered so far.
            boolean success = dataSource.readFullyOptional(buffer.data, 0, 8, true);
            if (!success) {
                // Not all of the box header was provided.
                break;
            }

            // Bytes 0..3 give the size as an unsigned value and bytes 4..7 give the type.
            long boxSize = buffer.readUnsignedInt();
            int boxType = buffer.readInt();
            int headerSize = 8;

            if (boxSize == 1L) {
                // The box has a 64 bit size stored in a later field.
                headerSize += 8;
                // writeBytes is given buffer offset 8 and length 8, and readLong at position 8
                // then yields the size; headerSize is now 16, so the payload math below subtracts
                // both fields.
                dataSource.writeBytes(8, 8, buffer.data);
                buffer.setPosition(8);
                boxSize = buffer.readLong();

            } else if (boxSize == 0L) {
                // The box extends to the end of the file.
                long fileEndPosition = dataSource.getLength();
                if (fileEndPosition != -1) {
                    // The size becomes the bytes left after the peek position plus the 8 header
                    // bytes already peeked; with an unknown length it stays 0, and the check below
                    // catches it.
                    boxSize = fileEndPosition - dataSource.getPeekPosition() + 8;
                }
            }

            // A size smaller than its header is allowed only for one box type with an 8-byte
            // header, which is then treated as header-only; every other case returns ParseError
            // with the type, size and header size.
            if (boxSize < headerSize) {
                if (boxType != 1718773093 || headerSize != 8) {
                    return new ParseError(boxType, boxSize, headerSize, (byte) 0);
                }
                boxSize = 8;
            }

            // We need to parse this box.
            bytesSearched += headerSize;

            // moov / udta 的内容计入扫描范围
            if (boxType == 1836019574 || boxType == 1970628964) {
                // Example: a limit of 4096 and a 10000-byte box raise the limit to 14096, and a
                // known file length of 8000 then caps it at 8000.
                maxSniffingLength += (int) boxSize;
                if (fileLength != -1 && maxSniffingLength > fileLength) {
                    maxSniffingLength = (int) fileLength;
                }
            }
            // moov：继续扫描其子 box
            if (boxType == 1836019574) {
                // Continuing without a skip makes the next header read land on the first child
                // box; only the header was counted.
                continue;
            }

            if (boxType == 1953653099 || boxType == 1835297121 || boxType == 1835626086) {
                // These three types also descend into their children this way, but they do not
                // raise the limit.
                continue;
            }
            // Either of these types ends the scan at once with foundTopLevel set, so no later box
            // is read.
            if (boxType == 1836019558 || boxType == 1836475768) {
                foundTopLevel = true;
                break;
            }

            if (boxType == 1835295092) {
                foundAdvanced = true;
            }

            // 过大的 box 或超出扫描范围时停止
            boolean isOversizedBox = boxType == 1937007212 && boxSize > 1000000L;
            boolean beyondLimit = bytesSearched + boxSize - headerSize >= maxSniffingLength;
            if (isOversizedBox || beyondLimit) {
                break;
            }
            // This cannot overflow int, because the check above keeps bytesSearched plus this
            // payload below an int limit.
            int fullPayloadSize = (int) (boxSize - headerSize);
            bytesSearched += fullPayloadSize;

            // Only this type's payload is read into the buffer; every other payload is skipped
            // with advancePeek.
            if (boxType == 1718909296) {

                int brandSize = fullPayloadSize;
                // The payload needs 4 bytes of major brand plus 4 skipped bytes; a shorter payload
                // returns ParseError with 8 as the required size.
                if (brandSize < 8) {
                    return new ParseError(boxType, brandSize, 8, (byte) 0);
                }
                buffer.reset(brandSize);
                dataSource.writeBytes(0, brandSize, buffer.data);
                int majorBrand = buffer.readInt();
                // A brand matches when its top 24 bits equal 0x336770 or when it equals an entry
                // of BOX_TYPES.
                if ((majorBrand >>> 8) == 0x336770) {
                    foundAdvanced = true;
                } else {
                    for (int type : BOX_TYPES) {
                        if (type == majorBrand) {
                            foundAdvanced = true;
                            break;
                        }
                    }
                }
                buffer.skipBytes(4);  // minorVersion
                // Every 4 remaining bytes form one compatible brand, and a remainder under 4 is
                // ignored. Example: a 20-byte payload leaves 12 bytes, which is 3 brands.
                int remainingCompatibleBrandsCount = buffer.bytesLeft() / 4;
                int[] compatibleBrands = null;
                // Brands are collected only when nothing has matched yet. The array stays null
                // when foundAdvanced was already set or no brands remain. Reading stops at the
                // first match, leaving the later slots 0.
                if (!foundAdvanced && remainingCompatibleBrandsCount > 0) {
                    compatibleBrands = new int[remainingCompatibleBrandsCount];
                    for (int i = 0; i < compatibleBrands.length; i++) {
                        int compatibleBrand = buffer.readInt();
                        compatibleBrands[i] = compatibleBrand;
                        if ((compatibleBrand >>> 8) == 0x336770) {
                            foundAdvanced = true;
                        } else {
                            for (int type : BOX_TYPES) {
                                if (type == compatibleBrand) {
                                    foundAdvanced = true;
                                    break;
                                }
                            }
                        }
                        if (foundAdvanced) {
                            break;
                        }
                    }
                }

                // With no match in the major or compatible brands, the method returns at once with
                // the brands read, and later boxes are not scanned.
                if (!foundAdvanced) {
                    return new TaggedPayload(majorBrand, compatibleBrands, (byte) 15);
                }
            } else {
                // We need to skip forwards within the box data.
                if (fullPayloadSize != 0) {
                    dataSource.advancePeek(fullPayloadSize);
                }
            }
        }

        // Without any match the result is UNKNOWN, whatever foundTopLevel is.
        if (!foundAdvanced) {
            return ContainerType.UNKNOWN;
        }

        // Example: isAnrEligible true with no top-level type seen gives NOT_FRAGMENTED; both true
        // or both false gives null.
        if (isAnrEligible != foundTopLevel) {
            return foundTopLevel ? IncorrectFragmentation.FRAGMENTED : IncorrectFragmentation.NOT_FRAGMENTED;
        }
        return null;
    }

    /**
     * If ByteUtils.hasForegroundEntry fails, Assertions3.fail is called and null is returned. Each
     * ENABLED entry becomes a keyManager primitive paired with its count and filed under its
     * output prefix. Entries with other statuses are left out.
     */
    public static MultiKeyDecrypter buildPrefixMap(KeysetHandle keysetHandle, KeyManager keyManager) throws GeneralSecurityException {
        if (!ByteUtils.hasForegroundEntry(keysetHandle)) {
            Assertions3.fail("keyset doesn't contain a valid primary key");
            return null;
        }
        Map<ByteData, List<PageStateHolder>> prefixMap = new HashMap();
        for (int i = 0; i < ((List) keysetHandle.entries).size(); i++) {
            LayoutSpec layoutSpec = keysetHandle.getKeyEntry(i);
            if (layoutSpec.category == KeyStatusType.ENABLED) {
                KeyParams keyParams = layoutSpec.content;
                ByteData outputPrefix;
                // Only these two key classes yield a prefix here; any other class aborts the whole
                // build with GeneralSecurityException naming the class and its parameters.
                if (keyParams instanceof AdResponseBase) {
                    outputPrefix = ((AdResponseBase) keyParams).getOutputPrefix();
                } else if (keyParams instanceof LegacyKey) {
                    outputPrefix = ((LegacyKey) keyParams).getOutputPrefix();
                } else {
                    String className = keyParams.getClass().getName();
                    String parameters = String.valueOf(keyParams.getParameters());
                    // The capacity 59 is the combined length of the two literal strings, 42 and 17
                    // characters.
                    throw new GeneralSecurityException(MiscUtils3.appendFour(
                            new StringBuilder(className.length() + 59 + parameters.length()),
                            "Cannot get output prefix for key of class ",
                            className, " with parameters ",
                            parameters));
                }
                BytesProcessor keyHolder = (BytesProcessor) keyManager.getPrimitive(layoutSpec);

                PageStateHolder entry =
                        new PageStateHolder(
                                keyHolder,
                                layoutSpec.count);
                ByteData tmpPrefix = outputPrefix;
                byte[] byteArray = tmpPrefix.data;
                // Prefixes of 0 or 5 bytes are grouped; any other length runs Assertions3.fail and
                // returns null, discarding the map built so far.
                if (byteArray.length == 0 || byteArray.length == 5) {
                    List<PageStateHolder> list;
                    // Keys with an equal prefix share one list, in the order the entries were met.
                    if (prefixMap.containsKey(outputPrefix)) {
                        list = prefixMap.get(outputPrefix);
                    } else {
                        list = new ArrayList<>();
                        prefixMap.put(outputPrefix, list);
                    }
                    list.add(entry);
                } else {
                    Assertions3.fail("PrefixMap only supports 0 and 5 byte prefixes");
                    return null;
                }
            }
        }
        // 仅在 keyset 未带该注解时构建
        if (((Map) keysetHandle.annotations).get(PrimaryKeyMarker.class) == null) {
            BytesProcessor primaryKeyPrimitive = (BytesProcessor) keyManager.getPrimitive(
                    keysetHandle.getPrimaryKey());
            keysetHandle.getPrimaryKey();
            BytePrefixIndex prefixMatcher = new BytePrefixIndex(prefixMap);
            return new MultiKeyDecrypter(prefixMatcher);
        }
        // This is reached only when the annotation is present: Failures.raise is called and null
        // is returned instead of a decrypter.
        Failures.raise();
        return null;
    }
}
