// Stand-in for the AMap search SDK (com.amap.api.services; a plain stand-in: no map data or network service here) used by the app.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.StreamSupport;

/**
 * Not an SDK class: the stand-ins' map, the catalogue's cities with their centres (the "cities" of
 * stubs/data/catalogue.json, read from the working directory). A city goes by its name ("上海"), its
 * full name ("上海市") or its code (its city_id, "310100", as the app's city picker passes it).
 */
public final class Cities {
    public record City(String name, String fullName, String code, LatLonPoint centre) {
    }

    public static final List<City> ALL = load();

    private Cities() {
    }

    /** The city of this name or code; null when the map has none. */
    public static City find(String nameOrCode) {
        return ALL.stream().filter(c -> c.name.equals(nameOrCode) || c.fullName.equals(nameOrCode) || c.code.equals(nameOrCode))
                .findFirst().orElse(null);
    }

    /** The city whose centre lies nearest the point. */
    public static City nearest(LatLonPoint p) {
        LatLng at = new LatLng(p.getLatitude(), p.getLongitude());
        return ALL.stream().min(Comparator.comparingDouble(c ->
                AMapUtils.calculateLineDistance(at, new LatLng(c.centre.getLatitude(), c.centre.getLongitude())))).orElseThrow();
    }

    private static List<City> load() {
        try {
            JsonElement cities = JsonParser.parseString(Files.readString(Path.of("stubs/data/catalogue.json"))).getAsJsonObject().get("cities");
            return StreamSupport.stream(cities.getAsJsonArray().spliterator(), false).map(JsonElement::getAsJsonObject)
                    .map(c -> new City(c.get("city").getAsString(), c.get("city1").getAsString(), c.get("city_id").getAsString(),
                            new LatLonPoint(c.get("lat").getAsDouble(), c.get("lng").getAsDouble()))).toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
