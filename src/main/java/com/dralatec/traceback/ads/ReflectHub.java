package com.dralatec.traceback.ads;

/**
 * Utility hub that provides access to a field finder and a reference searcher instance.
 * This class is mainly a container to share common reflection-related utilities.
 */
public final class ReflectHub
{
    private FieldFinder fieldFinder;
    private ReferenceSearcher cache;

    public ReflectHub()
    {
        this.fieldFinder = new FieldFinder();
        this.cache = new ReferenceSearcher();
    }

    public final FieldFinder getFieldFinder()
    {
        return this.fieldFinder;
    }

    public final ReferenceSearcher getCache()
    {
        return this.cache;
    }
}
