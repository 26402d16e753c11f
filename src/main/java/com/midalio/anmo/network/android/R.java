package com.midalio.anmo.network.android;

public final class R {
  private R() {
  }
}
