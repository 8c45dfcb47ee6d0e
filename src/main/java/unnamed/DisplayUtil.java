package unnamed;

/**
 * Unit conversions for the letter side bar: the base library's (joined, one copy).
 */
public class DisplayUtil extends com.lanvitor.baselib.util.DensityUtils {
}
