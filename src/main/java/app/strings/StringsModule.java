package app.strings;

/**
 * Holds the shared {@link ConstantFactory} instance.
 */
public abstract class StringsModule {
  /**
   * One shared factory; it still builds a new mapper per get.
   */
  public static final ConstantFactory INSTANCE = new ConstantFactory();
}
