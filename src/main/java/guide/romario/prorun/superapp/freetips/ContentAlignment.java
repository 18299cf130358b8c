package guide.romario.prorun.superapp.freetips;

/**
 * How a page's content layout is aligned; NONE keeps it as its layout file has it.
 */
public enum ContentAlignment {
    /**
     * The only value; setupLayout leaves the layout untouched for it.
     */
    NONE
}
