/*
 * Keeps one process-wide collection of Car objects keyed by id, in insertion order, through a
 * singleton created on first use. Adding a car whose id is already present replaces it but keeps
 * its first position, because LinkedHashMap keeps the order in which keys were first inserted.
 * getIntentionList returns a new list each time.
 */
package com.lanvitor.fengche.crm.demand;

import com.lanvitor.fengche.model.Car;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IntentionCarHolder {

    private Map<String, Car> cars;

    public static IntentionCarHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private IntentionCarHolder() {
        cars = new LinkedHashMap<>();
    }

    public void add(Car car) {
        // getId is called on car, so a null car throws NullPointerException.
        cars.put(car.getId(), car);
    }

    public void remove(String carId) {
        cars.remove(carId);
    }

    public boolean contain(String carId) {
        return cars.containsKey(carId);
    }

    public List<Car> getIntentionList() {
        return new ArrayList<>(cars.values());
    }

    public void clear() {
        cars.clear();
    }

    /**
     * INSTANCE is created when getInstance first touches this class, and class initialisation
     * ensures only one is made.
     */
    static class SingletonHolder {
        private static final IntentionCarHolder INSTANCE = new IntentionCarHolder();
    }
}
