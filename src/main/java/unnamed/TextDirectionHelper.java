/*
 * Estimates the overall direction of a string from its strong characters and its explicit
 * embedding and override marks, returning -1 for left-to-right, 1 for right-to-left and 0 when
 * undecided. estimateEntryDirection scans forward to the first deciding character, and if that
 * character sits inside an embedding it uses the last mark's direction or walks back to the mark
 * that opened that depth. estimateExitDirection scans backward from the end in the same way. Both
 * move a ReverseBidiIterator through its index, lastChar and previousDirectionality. Two shared
 * instances cover the two contexts, and the two direction marks are kept as strings.
 */
package unnamed;

public final class TextDirectionHelper {
    public final boolean isRtl;
    public static final TextDirectionHelper ltrContext;
    public static final String ltrMark;
    public static final String rtlMark;
    public static final TextDirectionHelper rtlContext;

    static {
        DirectionHeuristic DIRECTIONALITY_LTR = DirectionHeuristics.LTR;

        ltrMark = Character.toString('\u200E');
        rtlMark = Character.toString('\u200F');
        ltrContext = new TextDirectionHelper(false);
        rtlContext = new TextDirectionHelper(true);
    }

    public TextDirectionHelper(boolean isRtl) {
        DirectionHeuristic DIRECTIONALITY_RTL = DirectionHeuristics.RTL;
        this.isRtl = isRtl;
    }

    public static int estimateEntryDirection(String s) {
        ReverseBidiIterator iterator = new ReverseBidiIterator(s);
        iterator.index = 0;
        // Takes the embedding depth of the first character that is neither boundary-neutral nor a
        // mark, once that depth is nonzero; a nonzero value ends the forward loop.
        int firstNonEmptyLevel = 0;
        // Holds the direction of the most recent mark: -1 after LRE or LRO, 1 after RLE or RLO,
        // and back to 0 after PDF.
        int embeddingDirection = 0;
        int embeddingLevel = 0;

        while (true) {
            int index = iterator.index;
            if (index >= iterator.length || firstNonEmptyLevel != 0) {
                break;
            }
            String text = iterator.text;
            boolean highSurrogate = Character.isHighSurrogate(iterator.lastChar = text.charAt(index));
            int position = iterator.index;
            byte directionality;
            // A surrogate pair is classified as one code point and the index jumps past both
            // chars, while a lone high surrogate advances by one.
            if (highSurrogate) {
                int codePoint = Character.codePointAt(text, position);
                iterator.index = Character.charCount(codePoint) + iterator.index;
                directionality = Character.getDirectionality(codePoint);
            } else {
                position++;
                iterator.index = position;
                char lastChar = iterator.lastChar;
                // characters below U+0700 are looked up in the cached table
                if (lastChar < '\u0700') {
                    directionality = ReverseBidiIterator.directionalityCache[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            // A strong character outside every embedding decides at once; inside an embedding it
            // falls through like any other non-mark character and records the depth.
            if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT
                        && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    if (directionality == Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
                        continue;
                    }
                    switch (directionality) {
                        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                            embeddingLevel++;
                            embeddingDirection = -1;
                            continue;
                        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                            embeddingLevel++;
                            embeddingDirection = 1;
                            continue;
                        case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                            embeddingLevel--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // Reached by neutrals and by strong characters inside embeddings; at depth 0 this
            // stores 0 and the scan goes on.
            firstNonEmptyLevel = embeddingLevel;
        }

        if (firstNonEmptyLevel != 0) {
            // For example, RLE followed by a character that is neither boundary-neutral nor a mark
            // sets depth 1 and direction 1, that character records depth 1, and 1 is returned
            // here.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // scan backwards for the embedding that opened the first strong character
            while (iterator.index > 0) {
                switch (iterator.previousDirectionality()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        // The walk starts just after the character that ended the forward scan.
                        // Each PDF met raises the depth and each non-matching mark lowers it, so
                        // only the mark at the recorded depth decides.
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }

        // Reached when the forward scan ends without a decision and the backward walk finds no
        // matching mark.
        return 0;
    }

    public static int estimateExitDirection(String s) {
        ReverseBidiIterator iterator = new ReverseBidiIterator(s);
        // Scanning runs backwards from the end of the string through previousDirectionality.
        iterator.index = iterator.length;
        int embeddingLevel = 0;

        scan:
        while (true) {
            // Reset on each continue scan; it keeps the depth of the rightmost non-mark character
            // once that depth is nonzero, and later marks are compared against it.
            int lastNonEmptyLevel = embeddingLevel;
            while (iterator.index > 0) {
                byte type = iterator.previousDirectionality();
                // Strong characters decide only at depth 0; deeper ones just record their depth if
                // none has been recorded yet.
                if (type != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    if (type != Character.DIRECTIONALITY_RIGHT_TO_LEFT
                            && type != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                        if (type != Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
                            switch (type) {
                                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                                    // The mark that opened the recorded depth decides. For
                                    // example, a string ending in RLE, x, PDF (with x neither
                                    // boundary-neutral nor a mark) reaches depth 1 at the PDF,
                                    // records 1 at x and returns 1 at the RLE.
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        continue scan;
                                    }
                                    continue;
                            }
                            // A mark at any other depth only closes that depth as the scan moves
                            // left.
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue scan;
                        }
                        continue;
                    }
                    return 1;
                }
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue scan;
                }
            }
            return 0;
        }
    }
}
