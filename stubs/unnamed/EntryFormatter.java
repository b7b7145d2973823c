// Stand-in for the folding lambda of kotlin's CombinedContext.toString: joins the entries' texts
// with ", ". The int is the lambda's kind (0 only).
package unnamed;

public final class EntryFormatter implements Function2Lambda {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        String text = (String) accumulated;
        if (text.length() == 0) {
            return String.valueOf(element);
        }
        return text + ", " + element;
    }
}
