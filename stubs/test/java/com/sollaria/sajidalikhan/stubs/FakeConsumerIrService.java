/*
 * Stand-in for the phone's IR emitter, for tests and the start under Robolectric, which has no
 * consumer_ir service. It records each transmit and answers hasIrEmitter as set.
 */
package com.sollaria.sajidalikhan.stubs;

import android.content.Context;
import android.hardware.IConsumerIrService;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

public class FakeConsumerIrService extends IConsumerIrService.Stub
{
    public final List<Integer> frequencies = new ArrayList<>();
    public final List<int[]> patterns = new ArrayList<>();
    private final boolean hasEmitter;

    private FakeConsumerIrService(boolean hasEmitter) {
        this.hasEmitter = hasEmitter;
    }

    /** Registers a new emitter as the consumer_ir service; call it before any activity starts. */
    public static FakeConsumerIrService register(boolean hasEmitter) {
        FakeConsumerIrService service = new FakeConsumerIrService(hasEmitter);
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, service);
        return service;
    }

    @Override
    public boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        frequencies.add(carrierFrequency);
        patterns.add(pattern.clone());
    }

    @Override
    public int[] getCarrierFrequencies() {
        return new int[0];
    }
}
