package mapping;

/**
 * Helpers for the enums that the shrinker compiled to ints: the value n stands for the constant
 * of ordinal n - 1, and 0 for null. Every name below gives the ordinal; values gives the n codes.
 */
public final class ActionStateMapper {

    private ActionStateMapper() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("enum value is null");
        }
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int map(int value) {
        return ordinal(value);
    }

    public static int toIndex(int value) {
        return ordinal(value);
    }

    public static int hashOf(int value) {
        return ordinal(value);
    }

    // The codes 1..count of an enum with count constants, in declaration order.
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
