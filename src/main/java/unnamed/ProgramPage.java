package unnamed;

import java.util.List;

/** A page of programmes: a total, b count, c the programmes. */
public final class ProgramPage {
    public int a;
    public int b;
    public List<Program> c;
}
