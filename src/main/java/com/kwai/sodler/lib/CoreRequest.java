package com.kwai.sodler.lib;

/**
 * One request to the loader's core: the core that takes it and how it was started.
 */
public final class CoreRequest {
    /**
     * Null when none is given; the core does not check it.
     */
    public final SodlerCore core;
    public final int type;

    private CoreRequest(SodlerCore core, int type) {
        this.core = core;
        this.type = type;
    }

    /**
     * Nothing is validated; both values are kept as given.
     */
    public static CoreRequest create(SodlerCore core, int type) {
        return new CoreRequest(core, type);
    }
}
