-- RaldaNix database: made by DatabaseRaldaNix when the database is first created.
-- Every card table has the 17 columns of tabelallcards in this order; no is a plain INTEGER
-- so that rows keep their insertion order. A table with the columns of another is made from it.
CREATE TABLE tabelallcards (no INTEGER, id INTEGER, name TEXT, smallimage TEXT, bigimage TEXT, specialty TEXT, level INTEGER, hp INTEGER, circleattack INTEGER, triangleattack INTEGER, crossattack INTEGER, dp INTEGER, p INTEGER, crosseffectsign TEXT, cardeffectsign TEXT, crosseffect TEXT, cardeffect TEXT);
CREATE TABLE tabeldeck AS SELECT * FROM tabelallcards WHERE 0;
CREATE TABLE tabeldecktemp AS SELECT * FROM tabelallcards WHERE 0;
CREATE TABLE tabelhand AS SELECT * FROM tabelallcards WHERE 0;
CREATE TABLE tabeldp AS SELECT * FROM tabelallcards WHERE 0;
CREATE TABLE tabelpile AS SELECT * FROM tabelallcards WHERE 0;
CREATE TABLE tabelcreature AS SELECT * FROM tabelallcards WHERE 0;
CREATE TABLE tabelopponentdecktemp AS SELECT * FROM tabelallcards WHERE 0;
CREATE TABLE tabelopponenthand AS SELECT * FROM tabelallcards WHERE 0;
CREATE TABLE tabelopponentdp AS SELECT * FROM tabelallcards WHERE 0;
CREATE TABLE tabelopponentpile AS SELECT * FROM tabelallcards WHERE 0;
CREATE TABLE tabelopponentcreature AS SELECT * FROM tabelallcards WHERE 0;
CREATE TABLE tabelcardlist (no INTEGER, id INTEGER, name TEXT, smallimage TEXT, bigimage TEXT, stock INTEGER, specialty TEXT, level INTEGER, hp INTEGER, circleattack INTEGER, triangleattack INTEGER, crossattack INTEGER, dp INTEGER, p INTEGER, crosseffectsign TEXT, cardeffectsign TEXT, crosseffect TEXT, cardeffect TEXT);
CREATE TABLE tabelcardlisttemp AS SELECT * FROM tabelcardlist WHERE 0;
CREATE TABLE tabelopponentdeck (no INTEGER, id INTEGER, name TEXT, smallimage TEXT, bigimage TEXT, specialty TEXT, level INTEGER, hp INTEGER, circleattack INTEGER, triangleattack INTEGER, crossattack INTEGER, dp INTEGER, p INTEGER, crosseffectsign TEXT, cardeffectsign TEXT, crosseffect TEXT, cardeffect TEXT, opponentname TEXT, selected TEXT, firstturn TEXT, win TEXT);
-- 100 creatures, twenty of each specialty (level 1, 2, 3), then the 20 Option cards.
INSERT INTO tabelallcards (no, id, name, smallimage, bigimage, specialty, level, hp, circleattack, triangleattack, crossattack, dp, p, crosseffectsign, cardeffectsign, crosseffect, cardeffect) VALUES
(1, 1, 'Agumon', 'card001_small', 'card001_big', 'specialty_fire', 1, 600, 320, 240, 160, 0, 20, NULL, NULL, 'Circle Counter', 'Yes'),
(2, 2, 'Airdramon', 'card002_small', 'card002_big', 'specialty_fire', 1, 640, 360, 240, 120, 0, 30, NULL, NULL, 'Cross to 0', 'Yes'),
(3, 3, 'Akatorimon', 'card003_small', 'card003_big', 'specialty_fire', 1, 680, 320, 240, 160, 0, 20, NULL, NULL, 'Nature Foe x3', 'Yes'),
(4, 4, 'Andromon', 'card004_small', 'card004_big', 'specialty_fire', 1, 600, 360, 240, 120, 0, 30, NULL, NULL, 'None', 'Yes'),
(5, 5, 'Angemon', 'card005_small', 'card005_big', 'specialty_fire', 1, 640, 320, 240, 160, 0, 20, NULL, NULL, 'Crash', 'Yes'),
(6, 6, 'Angewomon', 'card006_small', 'card006_big', 'specialty_fire', 1, 680, 360, 240, 120, 0, 30, NULL, NULL, 'Rare Foe x3', 'Yes'),
(7, 7, 'Ankylomon', 'card007_small', 'card007_big', 'specialty_fire', 1, 600, 320, 240, 160, 0, 20, NULL, NULL, 'Triangle to 0', 'Yes'),
(8, 8, 'Apemon', 'card008_small', 'card008_big', 'specialty_fire', 1, 640, 360, 240, 120, 0, 30, NULL, NULL, 'None', 'Yes'),
(9, 9, 'Apokarimon', 'card009_small', 'card009_big', 'specialty_fire', 1, 680, 320, 240, 160, 0, 20, NULL, NULL, 'Triangle Counter', 'Yes'),
(10, 10, 'Armadillomon', 'card010_small', 'card010_big', 'specialty_fire', 2, 1000, 600, 440, 280, 20, 10, NULL, NULL, 'Eat-up HP', 'Yes'),
(11, 11, 'Bakemon', 'card011_small', 'card011_big', 'specialty_fire', 2, 1040, 560, 440, 320, 30, 10, NULL, NULL, 'Darkness Foe x3', 'Yes'),
(12, 12, 'Betamon', 'card012_small', 'card012_big', 'specialty_fire', 2, 1080, 600, 440, 280, 40, 10, NULL, NULL, 'None', 'Yes'),
(13, 13, 'BomberNanimon', 'card013_small', 'card013_big', 'specialty_fire', 2, 1000, 560, 440, 320, 20, 10, NULL, NULL, 'Fire Foe x3', 'Yes'),
(14, 14, 'Candlemon', 'card014_small', 'card014_big', 'specialty_fire', 2, 1040, 600, 440, 280, 30, 10, NULL, NULL, 'Circle Counter', 'Yes'),
(15, 15, 'D-Otamamon', 'card015_small', 'card015_big', 'specialty_fire', 2, 1080, 560, 440, 320, 40, 10, NULL, NULL, 'Cross to 0', 'Yes'),
(16, 16, 'Darkrizamon', 'card016_small', 'card016_big', 'specialty_fire', 2, 1000, 600, 440, 280, 20, 10, NULL, NULL, 'None', 'Yes'),
(17, 17, 'Cinderpaw', 'card017_small', 'card017_big', 'specialty_fire', 3, 1640, 800, 680, 520, 50, 10, NULL, NULL, 'Cross Counter', 'None'),
(18, 18, 'Emberwing', 'card018_small', 'card018_big', 'specialty_fire', 3, 1680, 840, 680, 480, 60, 10, NULL, NULL, 'Crash', 'None'),
(19, 19, 'Flarehorn', 'card019_small', 'card019_big', 'specialty_fire', 3, 1600, 800, 680, 520, 40, 10, NULL, NULL, 'Rare Foe x3', 'None'),
(20, 20, 'Blazetail', 'card020_small', 'card020_big', 'specialty_fire', 3, 1640, 840, 680, 480, 50, 10, NULL, NULL, 'None', 'None'),
(21, 21, 'DemiDevimon', 'card021_small', 'card021_big', 'specialty_ice', 1, 600, 320, 240, 160, 0, 20, NULL, NULL, 'Ice Foe x3', 'Yes'),
(22, 22, 'Devimon', 'card022_small', 'card022_big', 'specialty_ice', 1, 640, 360, 240, 120, 0, 30, NULL, NULL, 'Triangle Counter', 'Yes'),
(23, 23, 'Digitamamon', 'card023_small', 'card023_big', 'specialty_ice', 1, 680, 320, 240, 160, 0, 20, NULL, NULL, 'Eat-up HP', 'Yes'),
(24, 24, 'Dokunemmon', 'card024_small', 'card024_big', 'specialty_ice', 1, 600, 360, 240, 120, 0, 30, NULL, NULL, 'None', 'Yes'),
(25, 25, 'Dolphmon', 'card025_small', 'card025_big', 'specialty_ice', 1, 640, 320, 240, 160, 0, 20, NULL, NULL, 'Circle to 0', 'Yes'),
(26, 26, 'Drimogemon', 'card026_small', 'card026_big', 'specialty_ice', 1, 680, 360, 240, 120, 0, 30, NULL, NULL, 'Fire Foe x3', 'Yes'),
(27, 27, 'Elecmon', 'card027_small', 'card027_big', 'specialty_ice', 1, 600, 320, 240, 160, 0, 20, NULL, NULL, 'Circle Counter', 'Yes'),
(28, 28, 'Flarerizamon', 'card028_small', 'card028_big', 'specialty_ice', 1, 640, 360, 240, 120, 0, 30, NULL, NULL, 'None', 'Yes'),
(29, 29, 'Frigimon', 'card029_small', 'card029_big', 'specialty_ice', 1, 680, 320, 240, 160, 0, 20, NULL, NULL, 'Nature Foe x3', 'Yes'),
(30, 30, 'Garurumon', 'card030_small', 'card030_big', 'specialty_ice', 2, 1000, 600, 440, 280, 20, 10, NULL, NULL, 'Cross Counter', 'Yes'),
(31, 31, 'Giromon', 'card031_small', 'card031_big', 'specialty_ice', 2, 1040, 560, 440, 320, 30, 10, NULL, NULL, 'Crash', 'Yes'),
(32, 32, 'Gizamon', 'card032_small', 'card032_big', 'specialty_ice', 2, 1080, 600, 440, 280, 40, 10, NULL, NULL, 'None', 'Yes'),
(33, 33, 'Gotsumon', 'card033_small', 'card033_big', 'specialty_ice', 2, 1000, 560, 440, 320, 20, 10, NULL, NULL, 'Triangle to 0', 'Yes'),
(34, 34, 'Greymon', 'card034_small', 'card034_big', 'specialty_ice', 2, 1040, 600, 440, 280, 30, 10, NULL, NULL, 'Ice Foe x3', 'Yes'),
(35, 35, 'Guardromon', 'card035_small', 'card035_big', 'specialty_ice', 2, 1080, 560, 440, 320, 40, 10, NULL, NULL, 'Triangle Counter', 'Yes'),
(36, 36, 'Gururumon', 'card036_small', 'card036_big', 'specialty_ice', 2, 1000, 600, 440, 280, 20, 10, NULL, NULL, 'None', 'Yes'),
(37, 37, 'Frostpup', 'card037_small', 'card037_big', 'specialty_ice', 3, 1640, 800, 680, 520, 50, 10, NULL, NULL, 'Darkness Foe x3', 'None'),
(38, 38, 'Glacierback', 'card038_small', 'card038_big', 'specialty_ice', 3, 1680, 840, 680, 480, 60, 10, NULL, NULL, 'Circle to 0', 'None'),
(39, 39, 'Snowfin', 'card039_small', 'card039_big', 'specialty_ice', 3, 1600, 800, 680, 520, 40, 10, NULL, NULL, 'Fire Foe x3', 'None'),
(40, 40, 'Icequill', 'card040_small', 'card040_big', 'specialty_ice', 3, 1640, 840, 680, 480, 50, 10, NULL, NULL, 'None', 'None'),
(41, 41, 'Hagurumon', 'card041_small', 'card041_big', 'specialty_nature', 1, 600, 320, 240, 160, 0, 20, NULL, NULL, 'Cross to 0', 'Yes'),
(42, 42, 'IceDevimon', 'card042_small', 'card042_big', 'specialty_nature', 1, 640, 360, 240, 120, 0, 30, NULL, NULL, 'Nature Foe x3', 'Yes'),
(43, 43, 'Ikkakumon', 'card043_small', 'card043_big', 'specialty_nature', 1, 680, 320, 240, 160, 0, 20, NULL, NULL, 'Cross Counter', 'Yes'),
(44, 44, 'Imperialdramon', 'card044_small', 'card044_big', 'specialty_nature', 1, 600, 360, 240, 120, 0, 30, NULL, NULL, 'None', 'Yes'),
(45, 45, 'Jijimon', 'card045_small', 'card045_big', 'specialty_nature', 1, 640, 320, 240, 160, 0, 20, NULL, NULL, 'Rare Foe x3', 'Yes'),
(46, 46, 'Kokuwamon', 'card046_small', 'card046_big', 'specialty_nature', 1, 680, 360, 240, 120, 0, 30, NULL, NULL, 'Triangle to 0', 'Yes'),
(47, 47, 'L-ToyAgumon', 'card047_small', 'card047_big', 'specialty_nature', 1, 600, 320, 240, 160, 0, 20, NULL, NULL, 'Ice Foe x3', 'Yes'),
(48, 48, 'LadyDevimon', 'card048_small', 'card048_big', 'specialty_nature', 1, 640, 360, 240, 120, 0, 30, NULL, NULL, 'None', 'Yes'),
(49, 49, 'Leomon', 'card049_small', 'card049_big', 'specialty_nature', 1, 680, 320, 240, 160, 0, 20, NULL, NULL, 'Eat-up HP', 'Yes'),
(50, 50, 'Lilymon', 'card050_small', 'card050_big', 'specialty_nature', 2, 1000, 600, 440, 280, 20, 10, NULL, NULL, 'Darkness Foe x3', 'Yes'),
(51, 51, 'MagnaAngemon', 'card051_small', 'card051_big', 'specialty_nature', 2, 1040, 560, 440, 320, 30, 10, NULL, NULL, 'Circle to 0', 'Yes'),
(52, 52, 'MarineAngemon', 'card052_small', 'card052_big', 'specialty_nature', 2, 1080, 600, 440, 280, 40, 10, NULL, NULL, 'None', 'Yes'),
(53, 53, 'MasterTyrannomon', 'card053_small', 'card053_big', 'specialty_nature', 2, 1000, 560, 440, 320, 20, 10, NULL, NULL, 'Circle Counter', 'Yes'),
(54, 54, 'Meramon', 'card054_small', 'card054_big', 'specialty_nature', 2, 1040, 600, 440, 280, 30, 10, NULL, NULL, 'Cross to 0', 'Yes'),
(55, 55, 'MetalGarurumon', 'card055_small', 'card055_big', 'specialty_nature', 2, 1080, 560, 440, 320, 40, 10, NULL, NULL, 'Nature Foe x3', 'Yes'),
(56, 56, 'Meteormon', 'card056_small', 'card056_big', 'specialty_nature', 2, 1000, 600, 440, 280, 20, 10, NULL, NULL, 'None', 'Yes'),
(57, 57, 'Mojyamon', 'card057_small', 'card057_big', 'specialty_nature', 3, 1640, 800, 680, 520, 50, 10, NULL, NULL, 'Crash', 'Yes'),
(58, 58, 'Mossling', 'card058_small', 'card058_big', 'specialty_nature', 3, 1680, 840, 680, 480, 60, 10, NULL, NULL, 'Rare Foe x3', 'None'),
(59, 59, 'Thornback', 'card059_small', 'card059_big', 'specialty_nature', 3, 1600, 800, 680, 520, 40, 10, NULL, NULL, 'Triangle to 0', 'None'),
(60, 60, 'Leafhopper', 'card060_small', 'card060_big', 'specialty_nature', 3, 1640, 840, 680, 480, 50, 10, NULL, NULL, 'None', 'None'),
(61, 61, 'Monzaemon', 'card061_small', 'card061_big', 'specialty_darkness', 1, 600, 320, 240, 160, 0, 20, NULL, NULL, 'Triangle Counter', 'Yes'),
(62, 62, 'Muchomon', 'card062_small', 'card062_big', 'specialty_darkness', 1, 640, 360, 240, 120, 0, 30, NULL, NULL, 'Eat-up HP', 'Yes'),
(63, 63, 'NiseDrimogemon', 'card063_small', 'card063_big', 'specialty_darkness', 1, 680, 320, 240, 160, 0, 20, NULL, NULL, 'Darkness Foe x3', 'Yes'),
(64, 64, 'Numemon', 'card064_small', 'card064_big', 'specialty_darkness', 1, 600, 360, 240, 120, 0, 30, NULL, NULL, 'None', 'Yes'),
(65, 65, 'Ogremon', 'card065_small', 'card065_big', 'specialty_darkness', 1, 640, 320, 240, 160, 0, 20, NULL, NULL, 'Fire Foe x3', 'Yes'),
(66, 66, 'Omnimon I', 'card066_small', 'card066_big', 'specialty_darkness', 1, 680, 360, 240, 120, 0, 30, NULL, NULL, 'Circle Counter', 'Yes'),
(67, 67, 'Omnimon II', 'card067_small', 'card067_big', 'specialty_darkness', 1, 600, 320, 240, 160, 0, 20, NULL, NULL, 'Cross to 0', 'Yes'),
(68, 68, 'Otamamon', 'card068_small', 'card068_big', 'specialty_darkness', 1, 640, 360, 240, 120, 0, 30, NULL, NULL, 'None', 'Yes'),
(69, 69, 'Piddomon', 'card069_small', 'card069_big', 'specialty_darkness', 1, 680, 320, 240, 160, 0, 20, NULL, NULL, 'Cross Counter', 'Yes'),
(70, 70, 'PlatinumSukamon', 'card070_small', 'card070_big', 'specialty_darkness', 2, 1000, 600, 440, 280, 20, 10, NULL, NULL, 'Crash', 'Yes'),
(71, 71, 'Psychemon', 'card071_small', 'card071_big', 'specialty_darkness', 2, 1040, 560, 440, 320, 30, 10, NULL, NULL, 'Rare Foe x3', 'Yes'),
(72, 72, 'R-Gatomon', 'card072_small', 'card072_big', 'specialty_darkness', 2, 1080, 600, 440, 280, 40, 10, NULL, NULL, 'None', 'Yes'),
(73, 73, 'RealMetalGreymon', 'card073_small', 'card073_big', 'specialty_darkness', 2, 1000, 560, 440, 320, 20, 10, NULL, NULL, 'Ice Foe x3', 'Yes'),
(74, 74, 'Rockmon', 'card074_small', 'card074_big', 'specialty_darkness', 2, 1040, 600, 440, 280, 30, 10, NULL, NULL, 'Triangle Counter', 'Yes'),
(75, 75, 'Salamon', 'card075_small', 'card075_big', 'specialty_darkness', 2, 1080, 560, 440, 320, 40, 10, NULL, NULL, 'Eat-up HP', 'Yes'),
(76, 76, 'Seadramon', 'card076_small', 'card076_big', 'specialty_darkness', 2, 1000, 600, 440, 280, 20, 10, NULL, NULL, 'None', 'Yes'),
(77, 77, 'Seraphimon', 'card077_small', 'card077_big', 'specialty_darkness', 3, 1640, 800, 680, 520, 50, 10, NULL, NULL, 'Circle to 0', 'Yes'),
(78, 78, 'Duskmoth', 'card078_small', 'card078_big', 'specialty_darkness', 3, 1680, 840, 680, 480, 60, 10, NULL, NULL, 'Fire Foe x3', 'None'),
(79, 79, 'Shadefang', 'card079_small', 'card079_big', 'specialty_darkness', 3, 1600, 800, 680, 520, 40, 10, NULL, NULL, 'Circle Counter', 'None'),
(80, 80, 'Gloomcrawler', 'card080_small', 'card080_big', 'specialty_darkness', 3, 1640, 840, 680, 480, 50, 10, NULL, NULL, 'None', 'None'),
(81, 81, 'ShellNumemon', 'card081_small', 'card081_big', 'specialty_rare', 1, 600, 320, 240, 160, 0, 20, NULL, NULL, 'Nature Foe x3', 'Yes'),
(82, 82, 'SkullGreymon', 'card082_small', 'card082_big', 'specialty_rare', 1, 640, 360, 240, 120, 0, 30, NULL, NULL, 'Cross Counter', 'Yes'),
(83, 83, 'Stingmon', 'card083_small', 'card083_big', 'specialty_rare', 1, 680, 320, 240, 160, 0, 20, NULL, NULL, 'Crash', 'Yes'),
(84, 84, 'SuperStarmon', 'card084_small', 'card084_big', 'specialty_rare', 1, 600, 360, 240, 120, 0, 30, NULL, NULL, 'None', 'Yes'),
(85, 85, 'Tekkamon', 'card085_small', 'card085_big', 'specialty_rare', 1, 640, 320, 240, 160, 0, 20, NULL, NULL, 'Triangle to 0', 'Yes'),
(86, 86, 'Thundermon', 'card086_small', 'card086_big', 'specialty_rare', 1, 680, 360, 240, 120, 0, 30, NULL, NULL, 'Ice Foe x3', 'Yes'),
(87, 87, 'Togemon', 'card087_small', 'card087_big', 'specialty_rare', 1, 600, 320, 240, 160, 0, 20, NULL, NULL, 'Triangle Counter', 'Yes'),
(88, 88, 'ToyAgumon', 'card088_small', 'card088_big', 'specialty_rare', 1, 640, 360, 240, 120, 0, 30, NULL, NULL, 'None', 'Yes'),
(89, 89, 'Tsukaimon', 'card089_small', 'card089_big', 'specialty_rare', 1, 680, 320, 240, 160, 0, 20, NULL, NULL, 'Darkness Foe x3', 'Yes'),
(90, 90, 'Unimon', 'card090_small', 'card090_big', 'specialty_rare', 2, 1000, 600, 440, 280, 20, 10, NULL, NULL, 'Circle to 0', 'Yes'),
(91, 91, 'Valkyrimon', 'card091_small', 'card091_big', 'specialty_rare', 2, 1040, 560, 440, 320, 30, 10, NULL, NULL, 'Fire Foe x3', 'Yes'),
(92, 92, 'WarGreymon', 'card092_small', 'card092_big', 'specialty_rare', 2, 1080, 600, 440, 280, 40, 10, NULL, NULL, 'None', 'Yes'),
(93, 93, 'WereGarurumon', 'card093_small', 'card093_big', 'specialty_rare', 2, 1000, 560, 440, 320, 20, 10, NULL, NULL, 'Cross to 0', 'Yes'),
(94, 94, 'Whamon', 'card094_small', 'card094_big', 'specialty_rare', 2, 1040, 600, 440, 280, 30, 10, NULL, NULL, 'Nature Foe x3', 'Yes'),
(95, 95, 'Wormmon', 'card095_small', 'card095_big', 'specialty_rare', 2, 1080, 560, 440, 320, 40, 10, NULL, NULL, 'Cross Counter', 'Yes'),
(96, 96, 'Zassomon', 'card096_small', 'card096_big', 'specialty_rare', 2, 1000, 600, 440, 280, 20, 10, NULL, NULL, 'None', 'Yes'),
(97, 97, 'Zudomon', 'card097_small', 'card097_big', 'specialty_rare', 3, 1640, 800, 680, 520, 50, 10, NULL, NULL, 'Rare Foe x3', 'Yes'),
(98, 98, 'Starglint', 'card098_small', 'card098_big', 'specialty_rare', 3, 1680, 840, 680, 480, 60, 10, NULL, NULL, 'Triangle to 0', 'None'),
(99, 99, 'Prismhorn', 'card099_small', 'card099_big', 'specialty_rare', 3, 1600, 800, 680, 520, 40, 10, NULL, NULL, 'Ice Foe x3', 'None'),
(100, 100, 'Lumenfox', 'card100_small', 'card100_big', 'specialty_rare', 3, 1640, 840, 680, 480, 50, 10, NULL, NULL, 'None', 'None'),
(101, 101, 'Attack Chip', 'card101_small', 'card101_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(102, 102, 'Mega Rec. Floppy', 'card102_small', 'card102_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(103, 103, 'Mega Attack Chip', 'card103_small', 'card103_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(104, 104, 'Bettle Diamond', 'card104_small', 'card104_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(105, 105, 'Red Digivice', 'card105_small', 'card105_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(106, 106, 'Blue Digivice', 'card106_small', 'card106_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(107, 107, 'Green Digivice', 'card107_small', 'card107_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(108, 108, 'Black Digivice', 'card108_small', 'card108_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(109, 109, 'Yellow Digivice', 'card109_small', 'card109_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(110, 110, 'Pink Digivice', 'card110_small', 'card110_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(111, 111, 'Sup. Rec. Floppy', 'card111_small', 'card111_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(112, 112, 'Med. Rec. Floppy', 'card112_small', 'card112_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(113, 113, 'Recovery Floppy', 'card113_small', 'card113_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(114, 114, 'Hacking', 'card114_small', 'card114_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(115, 115, 'Data Copy', 'card115_small', 'card115_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(116, 116, 'Wild Sevens', 'card116_small', 'card116_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(117, 117, 'Holy Sevens', 'card117_small', 'card117_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(118, 118, 'Dark Sevens', 'card118_small', 'card118_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(119, 119, 'Speed Sevens', 'card119_small', 'card119_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes'),
(120, 120, 'Grand Sevens', 'card120_small', 'card120_big', 'Option', 0, 0, 0, 0, 0, 0, 0, NULL, NULL, 'None', 'Yes');
-- The collection: owned cards have their images and stock; the others NULL images and stock 0.
INSERT INTO tabelcardlist SELECT a.no, a.id, a.name, CASE WHEN o.column2 IS NULL THEN NULL ELSE a.smallimage END, CASE WHEN o.column2 IS NULL THEN NULL ELSE a.bigimage END, IFNULL(o.column2, 0), a.specialty, a.level, a.hp, a.circleattack, a.triangleattack, a.crossattack, a.dp, a.p, a.crosseffectsign, a.cardeffectsign, a.crosseffect, a.cardeffect FROM tabelallcards a LEFT JOIN (VALUES (1, 1), (2, 1), (3, 1), (4, 1), (5, 1), (6, 1), (7, 2), (8, 2), (9, 2), (10, 1), (11, 1), (12, 1), (13, 2), (14, 2), (17, 1), (18, 2), (19, 2), (21, 1), (22, 1), (23, 1), (41, 1), (42, 1), (101, 2), (102, 2), (103, 2), (111, 2), (112, 2), (113, 2), (116, 2)) o ON o.column1 = a.id ORDER BY a.id;
-- The player's deck of 30 cards, numbered from 1001.
INSERT INTO tabeldeck SELECT d.column1, a.id, a.name, a.smallimage, a.bigimage, a.specialty, a.level, a.hp, a.circleattack, a.triangleattack, a.crossattack, a.dp, a.p, a.crosseffectsign, a.cardeffectsign, a.crosseffect, a.cardeffect FROM (VALUES (1001, 1), (1002, 1), (1003, 2), (1004, 2), (1005, 3), (1006, 3), (1007, 4), (1008, 4), (1009, 5), (1010, 5), (1011, 6), (1012, 6), (1013, 7), (1014, 8), (1015, 10), (1016, 10), (1017, 11), (1018, 11), (1019, 12), (1020, 12), (1021, 13), (1022, 14), (1023, 17), (1024, 17), (1025, 18), (1026, 19), (1027, 101), (1028, 103), (1029, 111), (1030, 113)) d JOIN tabelallcards a ON a.id = d.column2 ORDER BY d.column1;
-- Each opponent deck: 30 cards of one specialty and four Option cards, numbered from 2001 across all decks.
INSERT INTO tabelopponentdeck SELECT d.column1, a.id, a.name, a.smallimage, a.bigimage, a.specialty, a.level, a.hp, a.circleattack, a.triangleattack, a.crossattack, a.dp, a.p, a.crosseffectsign, a.cardeffectsign, a.crosseffect, a.cardeffect, 'Paildramon', 'No', 'No', 'No' FROM (VALUES (2001, 1), (2002, 1), (2003, 2), (2004, 2), (2005, 3), (2006, 3), (2007, 4), (2008, 4), (2009, 5), (2010, 5), (2011, 6), (2012, 7), (2013, 8), (2014, 9), (2015, 10), (2016, 10), (2017, 11), (2018, 11), (2019, 12), (2020, 13), (2021, 14), (2022, 15), (2023, 17), (2024, 17), (2025, 18), (2026, 19), (2027, 101), (2028, 102), (2029, 105), (2030, 114)) d JOIN tabelallcards a ON a.id = d.column2 ORDER BY d.column1;
INSERT INTO tabelopponentdeck SELECT d.column1, a.id, a.name, a.smallimage, a.bigimage, a.specialty, a.level, a.hp, a.circleattack, a.triangleattack, a.crossattack, a.dp, a.p, a.crosseffectsign, a.cardeffectsign, a.crosseffect, a.cardeffect, 'Sylphymon', 'No', 'No', 'No' FROM (VALUES (2031, 41), (2032, 41), (2033, 42), (2034, 42), (2035, 43), (2036, 43), (2037, 44), (2038, 44), (2039, 45), (2040, 45), (2041, 46), (2042, 47), (2043, 48), (2044, 49), (2045, 50), (2046, 50), (2047, 51), (2048, 51), (2049, 52), (2050, 53), (2051, 54), (2052, 55), (2053, 57), (2054, 57), (2055, 58), (2056, 59), (2057, 103), (2058, 107), (2059, 111), (2060, 112)) d JOIN tabelallcards a ON a.id = d.column2 ORDER BY d.column1;
INSERT INTO tabelopponentdeck SELECT d.column1, a.id, a.name, a.smallimage, a.bigimage, a.specialty, a.level, a.hp, a.circleattack, a.triangleattack, a.crossattack, a.dp, a.p, a.crosseffectsign, a.cardeffectsign, a.crosseffect, a.cardeffect, 'Shakkoumon', 'No', 'No', 'No' FROM (VALUES (2061, 81), (2062, 81), (2063, 82), (2064, 82), (2065, 83), (2066, 83), (2067, 84), (2068, 84), (2069, 85), (2070, 85), (2071, 86), (2072, 87), (2073, 88), (2074, 89), (2075, 90), (2076, 90), (2077, 91), (2078, 91), (2079, 92), (2080, 93), (2081, 94), (2082, 95), (2083, 97), (2084, 97), (2085, 98), (2086, 99), (2087, 104), (2088, 110), (2089, 113), (2090, 116)) d JOIN tabelallcards a ON a.id = d.column2 ORDER BY d.column1;
INSERT INTO tabelopponentdeck SELECT d.column1, a.id, a.name, a.smallimage, a.bigimage, a.specialty, a.level, a.hp, a.circleattack, a.triangleattack, a.crossattack, a.dp, a.p, a.crosseffectsign, a.cardeffectsign, a.crosseffect, a.cardeffect, 'MetalSeadramon', 'No', 'No', 'No' FROM (VALUES (2091, 21), (2092, 21), (2093, 22), (2094, 22), (2095, 23), (2096, 23), (2097, 24), (2098, 24), (2099, 25), (2100, 25), (2101, 26), (2102, 27), (2103, 28), (2104, 29), (2105, 30), (2106, 30), (2107, 31), (2108, 31), (2109, 32), (2110, 33), (2111, 34), (2112, 35), (2113, 37), (2114, 37), (2115, 38), (2116, 39), (2117, 101), (2118, 106), (2119, 111), (2120, 117)) d JOIN tabelallcards a ON a.id = d.column2 ORDER BY d.column1;
INSERT INTO tabelopponentdeck SELECT d.column1, a.id, a.name, a.smallimage, a.bigimage, a.specialty, a.level, a.hp, a.circleattack, a.triangleattack, a.crossattack, a.dp, a.p, a.crosseffectsign, a.cardeffectsign, a.crosseffect, a.cardeffect, 'Piedmon', 'No', 'No', 'No' FROM (VALUES (2121, 61), (2122, 61), (2123, 62), (2124, 62), (2125, 63), (2126, 63), (2127, 64), (2128, 64), (2129, 65), (2130, 65), (2131, 66), (2132, 67), (2133, 68), (2134, 69), (2135, 70), (2136, 70), (2137, 71), (2138, 71), (2139, 72), (2140, 73), (2141, 74), (2142, 75), (2143, 77), (2144, 77), (2145, 78), (2146, 79), (2147, 102), (2148, 108), (2149, 115), (2150, 118)) d JOIN tabelallcards a ON a.id = d.column2 ORDER BY d.column1;
INSERT INTO tabelopponentdeck SELECT d.column1, a.id, a.name, a.smallimage, a.bigimage, a.specialty, a.level, a.hp, a.circleattack, a.triangleattack, a.crossattack, a.dp, a.p, a.crosseffectsign, a.cardeffectsign, a.crosseffect, a.cardeffect, 'Apokarimon', 'No', 'No', 'No' FROM (VALUES (2151, 61), (2152, 61), (2153, 62), (2154, 62), (2155, 63), (2156, 63), (2157, 64), (2158, 64), (2159, 65), (2160, 65), (2161, 66), (2162, 67), (2163, 68), (2164, 69), (2165, 70), (2166, 70), (2167, 71), (2168, 71), (2169, 72), (2170, 73), (2171, 74), (2172, 75), (2173, 77), (2174, 77), (2175, 78), (2176, 79), (2177, 103), (2178, 109), (2179, 119), (2180, 120)) d JOIN tabelallcards a ON a.id = d.column2 ORDER BY d.column1;
