package com.quatalin.quran
