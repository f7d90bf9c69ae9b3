/*
 * Stand-in for com.youth.banner's page animations; the stand-in banner draws none.
 */
package com.youth.banner;

public class Transformer {

    public static final Class<Transformer> Default = Transformer.class;
}
