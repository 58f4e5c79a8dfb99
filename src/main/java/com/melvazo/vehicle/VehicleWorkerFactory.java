/*
 * Picks a post-ad worker from the ad type captured once at construction, building a new worker on
 * each getVehiclePostAdWorker call.
 */
package com.melvazo.vehicle;

public class VehicleWorkerFactory {

	private int vehicleType; 
	private VehicleMethod vehicleMethod; 

	public VehicleWorkerFactory() {

		vehicleType = Vehicle.getVehicleAdPostType();
	}


	public VehicleMethod getVehiclePostAdWorker() {

		/* 1 = car, 2 = bike, 3 = accessory */
		if (vehicleType == 1) {
			vehicleMethod =  new CarPostAdWorker();
			
		} else if(vehicleType == 2) {
			vehicleMethod =  new BikePostAdWorker();

		} else if(vehicleType == 3) {
			vehicleMethod =  new AccessoryPostAdWorker();
		} 

		// Any type other than 1, 2 or 3 returns null.
		return vehicleMethod;
	}

}
