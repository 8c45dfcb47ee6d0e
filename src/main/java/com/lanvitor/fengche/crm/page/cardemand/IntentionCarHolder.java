/*
 * Keeps one process-wide, insertion-ordered collection of intention cars keyed by car id. Callers
 * add to it, remove from it, and read it back as lists of Car or of mapped IntentionCar.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.model.Car;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IntentionCarHolder {

    /**
     * Adding a car whose id is already present replaces the entry but keeps its original place in
     * the order.
     */
    private Map<String, Car> cars = new LinkedHashMap<>();

    public static IntentionCarHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private IntentionCarHolder() {

    }

    public void add(Car car) {
        cars.put(car.getId(), car);
    }

    public void remove(String carId) {
        cars.remove(carId);
    }

    public boolean contain(String carId) {
        return cars.containsKey(carId);
    }

    public List<Car> getIntentionList() {
        // Both list getters build new lists, so callers may change them without touching the
        // stored cars.
        return new ArrayList<>(cars.values());
    }

    public List<IntentionCar> getIntentionCarList() {
        List<Car> cars = IntentionCarHolder.getInstance().getIntentionList();
        List<IntentionCar> list = new ArrayList<>();
        for (Car car : cars) {
            list.add(IntentionCar.map(car));
        }
        return list;
    }

    public void clear() {
        cars.clear();
    }

    /**
     * The single instance is created when this nested class is first loaded, which is on the first
     * getInstance call.
     */
    static class SingletonHolder {
        private static final IntentionCarHolder INSTANCE = new IntentionCarHolder();
    }

}
