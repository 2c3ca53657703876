package unnamed;

/** Stand-in for the privacy helper's answer listener: a() on disagree, b() on agree. */
public interface zd {
    void a();

    void b();
}
