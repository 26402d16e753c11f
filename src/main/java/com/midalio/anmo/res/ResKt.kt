package com.midalio.anmo.res
