package com.mojang.serialization;

import java.util.function.Supplier;

/**
 * Stand-in for DataFixerUpper's Codec, which no registry here serves: the project only builds
 * codecs that store no fields, so decoding needs no input.
 */
public interface Codec<A> {

    /** A fresh value, as world-gen data that names this codec's type gets it. */
    A decode();

    static <A> Codec<A> unit(Supplier<A> supplier) {
        return supplier::get;
    }
}
