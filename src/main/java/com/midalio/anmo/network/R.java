package com.midalio.anmo.network;

public final class R {
  private R() {
  }
}
