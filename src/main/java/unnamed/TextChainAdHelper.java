package unnamed;

/** The text-link ad under the video banner. */
public class TextChainAdHelper extends TextChainAdCommonHelper {
}
