/*
 * Turns accelerometer and magnetometer readings into a compass heading and a field strength, both
 * published through LiveData. start() registers both sensors and stop() unregisters them.
 * onSensorChanged keeps the latest reading from each sensor and computes the azimuth only after
 * both have reported at least once. Magnetometer accuracy changes go out as single events.
 */
package pl.weldevo.compass.feature.main.provider;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;
import pl.weldevo.extensions.MutableSingleLiveEvent;

/**
 * Heading from the accelerometer and the magnetometer: azimuth in degrees (0..360), field
 * strength in µT and the magnetometer's accuracy.
 */
@Singleton
public class Compass implements SensorEventListener {
  private final SensorManager sensorManager;
  private final Sensor accelerometer;
  private final Sensor magnetometer;
  private final float[] gravity = new float[3];
  private final float[] geomagnetic = new float[3];
  private boolean hasGravity = false;
  /**
   * These flags are never cleared. After stop() and start() the old readings are used until new
   * ones arrive.
   */
  private boolean hasGeomagnetic = false;
  private final float[] rotation = new float[9];
  /**
   * Scratch arrays reused on every event: a 3x3 rotation matrix, and azimuth, pitch and roll in
   * radians.
   */
  private final float[] orientation = new float[3];

  private final MutableLiveData<Float> compassAngelLiveData = new MutableLiveData<>();
  private final MutableLiveData<Float> geomagneticFieldLiveData = new MutableLiveData<>();
  private final MutableLiveData<Boolean> isMagneticSensorLiveData = new MutableLiveData<>();
  // An event: each accuracy report reaches the main screen once, not again on a new view.
  private final MutableSingleLiveEvent<Integer> showCalibrationPopup = new MutableSingleLiveEvent<>();

  @Inject
  public Compass(@ApplicationContext Context context) {
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
  }

  public MutableLiveData<Float> getCompassAngelLiveData() {
    return compassAngelLiveData;
  }

  public MutableLiveData<Float> getGeomagneticFieldLiveData() {
    return geomagneticFieldLiveData;
  }

  public MutableLiveData<Boolean> isMagneticSensorLiveData() {
    return isMagneticSensorLiveData;
  }

  public MutableSingleLiveEvent<Integer> getShowCalibrationPopup() {
    return showCalibrationPopup;
  }

  public void start() {
    // postValue lets start() be called off the main thread. A device without a magnetometer is
    // reported as false.
    isMagneticSensorLiveData.postValue(magnetometer != null);
    sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
    sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
  }

  public void stop() {
    sensorManager.unregisterListener(this);
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
      System.arraycopy(event.values, 0, gravity, 0, 3);
      hasGravity = true;
    } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
      System.arraycopy(event.values, 0, geomagnetic, 0, 3);
      hasGeomagnetic = true;
      // Field strength is the length of the vector. For example, readings of 30, 40 and 0 µT give
      // 50 µT.
      geomagneticFieldLiveData.postValue((float) Math.sqrt(geomagnetic[0] * geomagnetic[0]
          + geomagnetic[1] * geomagnetic[1] + geomagnetic[2] * geomagnetic[2]));
    }
    if (hasGravity && hasGeomagnetic
        && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
      SensorManager.getOrientation(rotation, orientation);
      // The azimuth in degrees runs from -180 to 180. Adding 360 and taking % 360 maps it to
      // 0..360, so -90 becomes 270 and 90 stays 90.
      compassAngelLiveData.postValue(((float) Math.toDegrees(orientation[0]) + 360f) % 360f);
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    // Only magnetometer accuracy is passed on. Accelerometer accuracy changes are dropped.
    if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
      showCalibrationPopup.postValue(accuracy);
    }
  }
}
