package com.amap.api.services.geocoder;

/** Stand-in for AMap search GeocodeResult: the answer to an address search (the code makes none). */
public class GeocodeResult {
}
