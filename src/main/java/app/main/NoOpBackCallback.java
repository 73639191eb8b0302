package app.main;

import f.g.b.e_2;

/**
 * Back callback that always answers false, whatever function it was built with.
 */
public final class NoOpBackCallback implements b.v.w.c_2.b_2 {

    // The passed function is not used.
    public NoOpBackCallback(f.g.a.a_2 emptyLamda) {

    }

    @Override
    public final boolean a() {
        Boolean bool = Boolean.FALSE;
        // Guards the boxed value against null before unboxing.
        e_2.b(bool, "invoke(...)");
        return bool.booleanValue();
    }
}
