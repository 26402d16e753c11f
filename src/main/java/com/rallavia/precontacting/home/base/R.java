package com.rallavia.precontacting.home.base;

public final class R {
    private R() {
    }
}
